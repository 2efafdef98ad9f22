// Stand-in for Oracle's SchemaLocation: names a service's XSD.
package oracle.j2ee.ws.common.sdo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SchemaLocation {
    String value();
}
