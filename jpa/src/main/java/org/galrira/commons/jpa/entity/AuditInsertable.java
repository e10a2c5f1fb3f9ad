package org.galrira.commons.jpa.entity;

import jakarta.persistence.Column;
import jakarta.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

import org.springframework.data.annotation.CreatedBy;

/**
 * <ul>
 *   <li>{@code createdBy} and uses {@code @CreatedBy}</li>
 * </ul>
 * Requires an implementation of {@link org.springframework.data.domain.AuditorAware}.
 */
@MappedSuperclass
@Getter
@Setter
public class AuditInsertable extends Insertable {

    /**
     * Filled from AuditorAware on persist. An empty auditor leaves it null, which the NOT NULL
     * column rejects.
     */
    @CreatedBy
    @Column(length = 100, nullable = false)
    private String createdBy;

}
