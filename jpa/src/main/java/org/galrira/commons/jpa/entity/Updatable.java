package org.galrira.commons.jpa.entity;

import jakarta.persistence.Column;
import jakarta.persistence.MappedSuperclass;

import java.time.OffsetDateTime;

import lombok.Getter;
import lombok.Setter;

import org.springframework.data.annotation.LastModifiedDate;

/**
 * Adds {@code modifiedOn}, set through {@code @LastModifiedDate}, to the audit fields of {@link Insertable}.
 */
@MappedSuperclass
@Getter
@Setter
public class Updatable extends Insertable {

    /**
     * Refreshed on every update, and also on insert unless modify-on-creation is turned off.
     */
    @LastModifiedDate
    @Column
    private OffsetDateTime modifiedOn;

}
