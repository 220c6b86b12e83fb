/*
 * Holds one XMLBeans type system, loaded relative to this class. Each handle lookup is first
 * translated through the table M. The table fills in the static block, which runs before
 * typeSystem is created because static initializers follow textual order.
 */
package schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB;

import java.util.HashMap;
import java.util.Map;
import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;

/** Loads the build-generated .xsb files of this folder and answers the handle names the ApplicationInfoDocument interfaces hard-code. */
public final class TypeSystemHolder {
    /**
     * Each key is a handle name a caller may ask for, and its value is the name handed to the
     * parent lookup. A repeated key would replace the earlier entry.
     */
    private static final Map<String, String> M = new HashMap<String, String>();
    static {
        M.put("applicationinfo723adoctype", "applicationinfo6e55doctype");
        M.put("applicationinfo0933elemtype", "applicationinfobb0belemtype");
        M.put("named70aelemtype", "namecd84elemtype");
        M.put("description33abelemtype", "descriptionfda3elemtype");
        M.put("toplevelobject05dfelemtype", "toplevelobject4ee1elemtype");
        M.put("name22a8elemtype", "navg4a22whlociay");
        M.put("typed6d9elemtype", "typeadb7elemtype");
        M.put("deploymentid4120elemtype", "deploymentid183delemtype");
        M.put("description1867elemtype", "description8f49elemtype");
        M.put("secondaryobjectf61belemtype", "secondaryobjecte0a0elemtype");
        M.put("nameaab2elemtype", "name3387elemtype");
        M.put("type7ee1elemtype", "tyem50i4anvqoqwl");
        M.put("reference1bf8elemtype", "reference5018elemtype");
        M.put("nearreferencefac6elemtype", "nearreference2f87elemtype");
        M.put("name1e9delemtype", "name4daeelemtype");
        M.put("typec40celemtype", "type915delemtype");
        M.put("farreference4e07elemtype", "farreference42a8elemtype");
        M.put("applicationname3313elemtype", "applicationnamed261elemtype");
        M.put("named350elemtype", "nalf56f0vwhfeslx");
        M.put("type4401elemtype", "tycg8e10hdbaxzat");
    }
    public static final SchemaTypeSystem typeSystem = new SchemaTypeSystemImpl(TypeSystemHolder.class) {
        @Override public SchemaComponent resolveHandle(String h) {
            // A handle that is a key resolves as its mapped value. A handle absent from M,
            // including a name that is already mapped, resolves as itself.
            String g = M.get(h);
            return super.resolveHandle(g != null ? g : h);
        }
    };
    /**
     * The private constructor means the class only serves its static field.
     */
    private TypeSystemHolder() { }
}
