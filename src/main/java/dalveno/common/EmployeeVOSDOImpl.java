/*
 * Backs the employee contract with an SDO data object, mapping each property to a fixed index from
 * START_PROPERTY_INDEX. Indexes run 0 id, 1 last name, 2 first name, 3 salary, 4 hire date, 5
 * manager id, 6 department id. Any change to the type's property order must be matched here.
 */
package dalveno.common;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.eclipse.persistence.sdo.SDODataObject;

public class EmployeeVOSDOImpl extends SDODataObject implements EmployeeVOSDO {
    public static final int START_PROPERTY_INDEX = 0;
    /**
     * The last index used, not one past it: 0 + 6 = 6, the department id.
     */
    public static final int END_PROPERTY_INDEX = START_PROPERTY_INDEX + 6;

    public EmployeeVOSDOImpl() {
    }

    @Override
    public Integer getEmployeeId() {
        // Read through getInt, then boxed, so the stored value goes through int conversion first.
        return new Integer(getInt(START_PROPERTY_INDEX + 0));
    }

    @Override
    public void setEmployeeId(Integer value) {
        set(START_PROPERTY_INDEX + 0, value);
    }

    @Override
    public String getLastName() {
        return getString(START_PROPERTY_INDEX + 1);
    }

    @Override
    public void setLastName(String value) {
        set(START_PROPERTY_INDEX + 1, value);
    }

    @Override
    public String getFirstName() {
        return getString(START_PROPERTY_INDEX + 2);
    }

    @Override
    public void setFirstName(String value) {
        set(START_PROPERTY_INDEX + 2, value);
    }

    @Override
    public BigDecimal getSalary() {
        return getBigDecimal(START_PROPERTY_INDEX + 3);
    }

    @Override
    public void setSalary(BigDecimal value) {
        set(START_PROPERTY_INDEX + 3, value);
    }

    @Override
    public Timestamp getHireDate() {
        // Returns the stored object cast to Timestamp, so a value held as another type raises
        // ClassCastException.
        return (Timestamp)get(START_PROPERTY_INDEX + 4);
    }

    @Override
    public void setHireDate(Timestamp value) {
        set(START_PROPERTY_INDEX + 4, value);
    }

    @Override
    public Integer getManagerId() {
        // Unlike the other two id getters, reads the raw object and casts it with no int
        // conversion, so a null stored value comes back as null.
        return (Integer)get(START_PROPERTY_INDEX + 5);
    }

    @Override
    public void setManagerId(Integer value) {
        set(START_PROPERTY_INDEX + 5, value);
    }

    @Override
    public Integer getDepartmentId() {
        // Same int-then-box path as the employee id, unlike the manager id.
        return new Integer(getInt(START_PROPERTY_INDEX + 6));
    }

    @Override
    public void setDepartmentId(Integer value) {
        set(START_PROPERTY_INDEX + 6, value);
    }
}
