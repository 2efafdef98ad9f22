/*
 * Backs the department contract with an SDO data object, reading and writing each property by its
 * index in the object's type. Index 0 holds the id and index 1 the name.
 */
package dalveno.common;

import org.eclipse.persistence.sdo.SDODataObject;

public class DepartmentVOSDOImpl extends SDODataObject implements DepartmentVOSDO {
    public static final int START_PROPERTY_INDEX = 0;
    /**
     * The last property index used, not one past it: 0 + 1 = 1, the name's index.
     */
    public static final int END_PROPERTY_INDEX = START_PROPERTY_INDEX + 1;

    public DepartmentVOSDOImpl() {
    }

    @Override
    public Integer getDepartmentId() {
        // getInt yields a primitive, boxed into a new Integer on each call.
        return new Integer(getInt(START_PROPERTY_INDEX + 0));
    }

    @Override
    public void setDepartmentId(Integer value) {
        set(START_PROPERTY_INDEX + 0, value);
    }

    @Override
    public String getDepartmentName() {
        return getString(START_PROPERTY_INDEX + 1);
    }

    @Override
    public void setDepartmentName(String value) {
        set(START_PROPERTY_INDEX + 1, value);
    }
}
