/*
 * Mapped superclass that gives entities a creation timestamp, filled in by Spring Data's auditing
 * listener, and a version counter that the JPA provider uses for optimistic locking.
 */
package org.galrira.commons.jpa.entity;

import jakarta.persistence.Column;
import jakarta.persistence.EntityListeners;
import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.Version;

import java.time.OffsetDateTime;

import lombok.Getter;
import lombok.Setter;

import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * With the usage of {@link AuditingEntityListener} enables audit-capturing (timestamps, versioning)
 * on subsequent entities.
 */
@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
public class Insertable {

    /**
     * Set once, on first persist, by AuditingEntityListener, so the column, which rejects null,
     * needs auditing enabled.
     */
    @CreatedDate
    @Column(nullable = false)
    private OffsetDateTime createdOn;

    /**
     * The provider raises this on each update and compares it on write, so saving a stale copy
     * fails; as a primitive it starts at 0.
     */
    @Version
    @Column(nullable = false)
    private int updateCount;

}
