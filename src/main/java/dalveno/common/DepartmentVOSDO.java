/*
 * Property contract for a department object: numeric id and name.
 */
package dalveno.common;

public interface DepartmentVOSDO {
    Integer getDepartmentId();

    void setDepartmentId(Integer value);

    String getDepartmentName();

    void setDepartmentName(String value);
}
