// Stand-in for ADF's FindControl, a type of FindCriteria.xsd.
package oracle.jbo.common.service.types;

public interface FindControl {
}
