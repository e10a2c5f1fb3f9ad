/*
 * Declares a single check of whether a class's bean property is an embedded id; DefaultFieldHelper
 * answers false for every property.
 */
package org.galrira.commons.util.fieldselection;

import java.beans.PropertyDescriptor;

public interface FieldHelper {

    boolean isEmbeddedId(Class<?> clazz, PropertyDescriptor pd);


}
