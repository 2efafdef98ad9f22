// Stand-in for Oracle SDO's SDODataObject: EclipseLink's does the work.
package oracle.sdo;

public class SDODataObject extends org.eclipse.persistence.sdo.SDODataObject {
}
