package org.galrira.commons.jpa.entity;

import jakarta.persistence.Column;
import jakarta.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.LastModifiedBy;

/**
 * <ul>
 *   <li>{@code createdBy} and uses {@code @CreatedBy}</li>
 *   <li>{@code modifiedBy} and uses {@code @LastModifiedBy}</li>
 * </ul>
 * Requires an implementation of {@link org.springframework.data.domain.AuditorAware}.
 */
@MappedSuperclass
@Getter
@Setter
public class AuditUpdatable extends Updatable {

    /**
     * Declared again here because Updatable extends Insertable, not AuditInsertable.
     */
    @CreatedBy
    @Column(length = 100, nullable = false)
    private String createdBy;

    /**
     * Nullable. Spring also fills it on persist unless modify-on-creation is turned off.
     */
    @LastModifiedBy
    @Column(length = 100)
    private String modifiedBy;

}
