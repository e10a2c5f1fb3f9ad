/*
 * Exercises Spring Data JPA auditing in a JPA test slice, using two nested entities: one built on
 * AuditUpdatable and one on AuditInsertable. The auditorAware bean reads the static auditor field,
 * so each test sets that field before persisting or flushing to choose who gets stamped.
 * Timestamps come from the OffsetDateTimeProvider bean wired in through dateTimeProviderRef.
 */
package org.galrira.commons.jpa.entity;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.PersistenceException;

import java.time.OffsetDateTime;
import java.util.Optional;

import org.galrira.commons.jpa.config.AuditorAwareJpaUtil;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigurationPackage;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.boot.test.autoconfigure.orm.jpa.TestEntityManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.domain.AuditorAware;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

@DataJpaTest
class AuditingTest {

    /**
     * Static so the lambda bean created once per context sees each test's assignment; null makes
     * the provider return an empty Optional.
     */
    static String auditor;

    @Autowired
    TestEntityManager em;

    @Configuration
    @AutoConfigurationPackage
    @EnableJpaAuditing(dateTimeProviderRef = "dateTimeProvider")
    static class App {

        @Bean
        AuditorAwareJpaUtil.OffsetDateTimeProvider dateTimeProvider() {
            return new AuditorAwareJpaUtil.OffsetDateTimeProvider();
        }

        @Bean
        AuditorAware<String> auditorAware() {
            return () -> Optional.ofNullable(auditor);
        }
    }

    @Entity
    static class Doc extends AuditUpdatable {
        @Id @GeneratedValue Long id;
        String text;
    }

    @Entity
    static class Log extends AuditInsertable {
        @Id @GeneratedValue Long id;
    }

    @Test
    void stampsInsertAndUpdate() {
        auditor = "ann";
        OffsetDateTime start = OffsetDateTime.now();
        // The flush forces the insert, so auditing has filled the created and modified fields
        // before the assertions run.
        Doc doc = em.persistAndFlush(new Doc());
        OffsetDateTime createdOn = doc.getCreatedOn();
        assertThat(createdOn).isAfterOrEqualTo(start).isEqualTo(doc.getModifiedOn());
        assertThat(doc.getCreatedBy()).isEqualTo(doc.getModifiedBy()).isEqualTo("ann");
        assertThat(doc.getUpdateCount()).isZero();

        auditor = "bob";
        doc.text = "changed";
        // Flushing the dirty text field triggers an update; the test expects the count to rise to
        // 1 and the modifier to change, with the creation fields untouched.
        em.flush();
        assertThat(doc.getUpdateCount()).isEqualTo(1);
        assertThat(doc.getModifiedOn()).isAfter(createdOn);
        assertThat(doc.getModifiedBy()).isEqualTo("bob");
        assertThat(doc.getCreatedBy()).isEqualTo("ann");
        assertThat(doc.getCreatedOn()).isEqualTo(createdOn);
    }

    @Test
    void recordsCreatorAndRefusesInsertWithoutOne() {
        auditor = AuditorAwareJpaUtil.NA;
        Log log = em.persistAndFlush(new Log());
        assertThat(log.getCreatedBy()).isEqualTo(AuditorAwareJpaUtil.NA);
        assertThat(log.getCreatedOn()).isNotNull();

        // With no auditor the provider is empty, and the test expects the insert to be refused.
        auditor = null;
        assertThatThrownBy(() -> em.persistAndFlush(new Log())).isInstanceOf(PersistenceException.class);
    }
}
