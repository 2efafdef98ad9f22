/*
 * Property contract for an employee object. It covers id, last and first names, salary, hire date,
 * manager id and department id, all as nullable object types.
 */
package dalveno.common;

import java.math.BigDecimal;
import java.sql.Timestamp;

public interface EmployeeVOSDO {
    Integer getEmployeeId();

    void setEmployeeId(Integer value);

    String getLastName();

    void setLastName(String value);

    String getFirstName();

    void setFirstName(String value);

    BigDecimal getSalary();

    void setSalary(BigDecimal value);

    Timestamp getHireDate();

    void setHireDate(Timestamp value);

    Integer getManagerId();

    void setManagerId(Integer value);

    Integer getDepartmentId();

    void setDepartmentId(Integer value);
}
