/*
 * Checks how ComponentImpl reads a component descriptor string. It covers the id and version,
 * services, data types, editors and imports, then cloning, replacing the descriptor, and refusing
 * bad input. The descriptor is built to exercise whitespace trimming and empty-attribute defaults.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.component.impl.DefaultPOJOInvokerImpl;
import com.adobe.idp.dsc.registry.EndpointCategoryInUsedException;
import com.adobe.idp.dsc.registry.infomodel.PropertyEditorComponent;

import org.junit.jupiter.api.Test;

class ComponentImplTest {

    /**
     * The spaces around the id, version, editor id and UI class test trimming. The package's empty
     * version and isOptional attributes test what defaults are filled in.
     */
    private static final String DESCRIPTOR = "<component>"
            + "<component-id> c1 </component-id><version> 2.0 </version>"
            + "<services><service name=\"first\"/><service name=\"second\"/></services>"
            + "<data-types><data-type name=\"Money\"/></data-types>"
            + "<editors><editor id=\" ed1 \"><description>an editor</description>"
            + "<ui-component-class type=\"swing\"> a.Swing </ui-component-class></editor>"
            + "<composite-editor id=\"ce1\"><composite-type>t.Type</composite-type></composite-editor></editors>"
            + "<import-packages><package version=\"\" isOptional=\"\">com.a</package></import-packages>"
            + "</component>";

    @Test
    void readsADescriptorAndClonesIt() {
        ComponentImpl component = new ComponentImpl(DESCRIPTOR);
        assertEquals("c1", component.getComponentId());
        assertEquals("2.0", component.getVersion());
        // The descriptor names no invoker, so the default POJO invoker class is expected.
        assertEquals(DefaultPOJOInvokerImpl.class.getName(), component.getInvokerClass());
        assertEquals(2, component.getServiceDescriptors().length);
        assertEquals("second", component.getServiceDescriptor("second").getAttribute("name"));
        // A service name that is not in the descriptor gives null rather than an exception.
        assertNull(component.getServiceDescriptor("third"));
        assertEquals("Money", ((DataTypeImpl) component.getDataTypes()[0]).getName());

        PropertyEditorComponent[] editors = component.getPropertyEditors();
        // The editor and the composite editor come back in document order, with the composite
        // built as its subclass.
        assertEquals(2, editors.length);
        PropertyEditorComponentImpl editor = (PropertyEditorComponentImpl) editors[0];
        assertEquals("ed1", editor.getId());
        assertEquals("a.Swing", editor.getUIComponentClasses().get("swing"));
        // The editor takes the owning component's id, although the editor element itself never
        // gives one.
        assertEquals("c1", editor.getComponentId());
        assertEquals("t.Type", ((CompositeEditorComponentImpl) editors[1]).getCompositeType());
        // For this import row, index 1 holds the version and index 2 the optional flag. The empty
        // attributes become 1.0 and true.
        assertEquals("1.0", component.getImports()[0][1]);
        assertEquals("true", component.getImports()[0][2]);

        // The clone must be a separate object that still holds the same parsed state.
        ComponentImpl copy = (ComponentImpl) component.clone();
        assertNotSame(component, copy);
        assertEquals("c1", copy.getComponentId());
        assertEquals(2, copy.getServiceDescriptors().length);
    }

    @Test
    void aNewDescriptorReplacesTheIdAndVersion() {
        ComponentImpl component = new ComponentImpl(DESCRIPTOR);
        component.setDescriptor("<component><component-id>c2</component-id><version>3</version></component>");
        assertEquals("c2", component.getComponentId());
        assertEquals("3", component.getVersion());
        // The service count drops to zero, so setDescriptor replaces the whole earlier parse, not
        // just the id and version.
        assertEquals(0, component.getServiceDescriptors().length);
    }

    @Test
    void badDescriptorsAreRefused() {
        // An unclosed element fails parsing with DSCRuntimeException.
        assertThrows(DSCRuntimeException.class, () -> new ComponentImpl("<component>"));
        // A descriptor with no component-id is refused with some RuntimeException.
        assertThrows(RuntimeException.class,
                () -> new ComponentImpl("<component><version>1</version></component>"));
    }

    @Test
    void categoryInUseNamesTheEndpoint() {
        // The message must include the endpoint name passed in.
        assertTrue(new EndpointCategoryInUsedException("ep9").getMessage().contains("ep9"));
    }
}
