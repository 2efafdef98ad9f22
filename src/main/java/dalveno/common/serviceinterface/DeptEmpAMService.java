/*
 * Declares a SOAP web service contract that reads departments and employees as the SDO objects
 * defined alongside it. For each of the two kinds, one operation fetches a single object by its
 * integer key and another returns a list matched by FindCriteria, shaped by FindControl. Every
 * operation can fail with ServiceException. NAME holds the service's qualified name as a string.
 * Because QName.toString puts the namespace in braces before the local part, it reads
 * {/dalveno/common/}DeptEmpAMService. The WSDL and XSD named in the annotations are loaded as
 * resources under dalveno/common/serviceinterface, so they must stay in step with these
 * signatures.
 */
package dalveno.common.serviceinterface;

import dalveno.common.DepartmentVOSDO;
import dalveno.common.EmployeeVOSDO;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import oracle.j2ee.ws.common.sdo.SchemaLocation;
import oracle.jbo.common.service.types.FindControl;
import oracle.jbo.common.service.types.FindCriteria;
import oracle.jbo.service.errors.ServiceException;

/**
 * Document style with wrapped parameters means each call travels as a single element named by its
 * RequestWrapper, in the /dalveno/common/types/ namespace rather than the service's
 * /dalveno/common/ namespace. Each parameter becomes a child element named by its WebParam. For
 * example, a getEmployeeVO1 request carries one employeeId child, and its getEmployeeVO1Response
 * carries the object in a result element. A find request carries findCriteria and findControl as
 * two children, and its response lists the matches under result. Renaming any wrapper or parameter
 * changes the messages clients must send.
 */
@WebService(name = "DeptEmpAMService", targetNamespace = "/dalveno/common/", wsdlLocation = "dalveno/common/serviceinterface/DeptEmpAMService.wsdl")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED, style = SOAPBinding.Style.DOCUMENT)
@SchemaLocation(value = "dalveno/common/serviceinterface/DeptEmpAMService.xsd")
public interface DeptEmpAMService {
    /**
    * The qualified name of the service.
    */
    public static final String NAME = new javax.xml.namespace.QName("/dalveno/common/", "DeptEmpAMService").toString();

    /**
     * Service implementation of VO: DepartmentVO1.getDepartmentVO1.
     */
    @WebMethod(operationName = "getDepartmentVO1", action = "/deptempadfbc/common/getDepartmentVO1")
    @WebResult(name = "result")
    @RequestWrapper(localName = "getDepartmentVO1",
                    targetNamespace = "/dalveno/common/types/")
    @ResponseWrapper(localName = "getDepartmentVO1Response",
                     targetNamespace = "/dalveno/common/types/")
    public DepartmentVOSDO getDepartmentVO1(@WebParam(name = "departmentId",
                                                 mode = WebParam.Mode.IN)
                                        Integer departmentId) throws ServiceException;

    /**
     * Service implementation of VO: DepartmentVO1.findDepartmentVO1.
     */
    @WebMethod(operationName = "findDepartmentVO1", action = "/deptempadfbc/common/findDepartmentVO1")
    @WebResult(name = "result")
    @RequestWrapper(localName = "findDepartmentVO1",
                    targetNamespace = "/dalveno/common/types/")
    @ResponseWrapper(localName = "findDepartmentVO1Response",
                     targetNamespace = "/dalveno/common/types/")
    public java.util.List<DepartmentVOSDO> findDepartmentVO1(@WebParam(name = "findCriteria",
                                                             mode = WebParam.Mode.IN)
                                                 FindCriteria findCriteria,
                                             @WebParam(name = "findControl",
                                                             mode = WebParam.Mode.IN)
                                                 FindControl findControl) throws ServiceException;

    /**
     * Service implementation of VO: EmployeeVO1.getEmployeeVO1.
     */
    @WebMethod(operationName = "getEmployeeVO1", action = "/deptempadfbc/common/getEmployeeVO1")
    @WebResult(name = "result")
    @RequestWrapper(localName = "getEmployeeVO1",
                    targetNamespace = "/dalveno/common/types/")
    @ResponseWrapper(localName = "getEmployeeVO1Response",
                     targetNamespace = "/dalveno/common/types/")
    public EmployeeVOSDO getEmployeeVO1(@WebParam(name = "employeeId",
                                                 mode = WebParam.Mode.IN)
                                        Integer employeeId) throws ServiceException;

    /**
     * Service implementation of VO: EmployeeVO1.findEmployeeVO1.
     */
    @WebMethod(operationName = "findEmployeeVO1", action = "/deptempadfbc/common/findEmployeeVO1")
    @WebResult(name = "result")
    @RequestWrapper(localName = "findEmployeeVO1",
                    targetNamespace = "/dalveno/common/types/")
    @ResponseWrapper(localName = "findEmployeeVO1Response",
                     targetNamespace = "/dalveno/common/types/")
    public java.util.List<EmployeeVOSDO> findEmployeeVO1(@WebParam(name = "findCriteria",
                                                             mode = WebParam.Mode.IN)
                                                 FindCriteria findCriteria,
                                             @WebParam(name = "findControl",
                                                             mode = WebParam.Mode.IN)
                                                 FindControl findControl) throws ServiceException;
}
