/*
 * Default FieldHelper under which no property of any class counts as an embedded id; both
 * arguments, even null, are ignored.
 */
package org.galrira.commons.util.fieldselection;

import java.beans.PropertyDescriptor;

public class DefaultFieldHelper implements FieldHelper {

    @Override
    public boolean isEmbeddedId(Class<?> clazz, PropertyDescriptor pd) {
        return false;
    }
}
