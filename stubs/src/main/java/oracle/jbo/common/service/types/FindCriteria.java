// Stand-in for ADF's FindCriteria, a type of FindCriteria.xsd.
package oracle.jbo.common.service.types;

import commonj.sdo.DataObject;

import java.util.List;

public interface FindCriteria {
    int getFetchStart();

    int getFetchSize();

    List<DataObject> getFilter();
}
