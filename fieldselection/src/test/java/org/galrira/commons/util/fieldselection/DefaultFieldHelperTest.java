/*
 * Checks that the default field helper reports none of java.util.Date's bean properties as an
 * embedded id.
 */
package org.galrira.commons.util.fieldselection;

import static org.assertj.core.api.Assertions.assertThat;

import java.beans.Introspector;
import java.util.Date;

import org.junit.jupiter.api.Test;

class DefaultFieldHelperTest {

    @Test
    void noPropertyIsAnEmbeddedId() throws Exception {
        FieldHelper helper = new DefaultFieldHelper();
        // isNotEmpty stops the check passing vacuously if introspection returns no descriptors.
        assertThat(Introspector.getBeanInfo(Date.class).getPropertyDescriptors())
                .isNotEmpty().noneMatch(pd -> helper.isEmbeddedId(Date.class, pd));
    }
}
