/*
 * Holds one XMLBeans type system, loaded relative to this class. Every handle lookup first goes
 * through the rename table M. A handle found in M is replaced by its mapped name before the parent
 * lookup runs, and any other handle passes through unchanged.
 */
package schemaorg_apache_xmlbeans.system.sB77A3F7E7A59D3EE459F69C37BF77D57;

import java.util.HashMap;
import java.util.Map;
import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;

/** Loads the build-generated .xsb files of this folder and answers the handle names the ClientClassPathType interfaces hard-code. */
public final class TypeSystemHolder {
    private static final Map<String, String> M = new HashMap<String, String>();
    static {
        M.put("clientclasspathtypec3c4type", "clientclasspathtype2112type");
        M.put("fileseta916elemtype", "firwiic24q9jgolnfli");
        M.put("jarsetaee0elemtype", "jaermn22c5otnxxjno");
    }
    /**
     * Static initializers run in textual order, so M is already filled when this instance is
     * created.
     */
    public static final SchemaTypeSystem typeSystem = new SchemaTypeSystemImpl(TypeSystemHolder.class) {
        @Override public SchemaComponent resolveHandle(String h) {
            String g = M.get(h);
            return super.resolveHandle(g != null ? g : h);
        }
    };
    private TypeSystemHolder() { }
}
