package org.galrira.commons.jpa.config;

import java.time.OffsetDateTime;
import java.time.temporal.TemporalAccessor;
import java.util.Optional;

import lombok.experimental.UtilityClass;

import org.springframework.data.auditing.DateTimeProvider;
import org.springframework.lang.NonNull;

@UtilityClass
@SuppressWarnings({"JavadocLinkAsPlainText", "JavadocBlankLines"})
public class AuditorAwareJpaUtil {

	public static final String NA = "n/a";
	
	/**
	 * A {@link DateTimeProvider} that produces current date and time as instance of {@link OffsetDateTime}.
	 * It also contains the time zone. Auto-generated properties annotated as {@code @CreatedDate} or {@code @LastModifiedDate}
	 * will be of the type {@link OffsetDateTime} with the time zone related to the application server.
	 */
	public static class OffsetDateTimeProvider implements DateTimeProvider {

		@Override
		@NonNull
		public Optional<TemporalAccessor> getNow() {
			// Optional.of never yields an empty value, so auditing always gets a timestamp. It
			// uses the JVM default clock and zone, so offsets follow the server's zone setting.
			return Optional.of(OffsetDateTime.now());
		}
		
	}
	
}
