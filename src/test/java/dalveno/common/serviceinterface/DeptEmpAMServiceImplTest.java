/*
 * Tests the service end to end over SOAP. start picks a free port, runs main against an in-memory
 * H2 database and inserts two departments and three employees. It then builds a client proxy from
 * the published WSDL, so each test call and each ServiceException fault makes a real round trip.
 */
package dalveno.common.serviceinterface;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;

import dalveno.common.EmployeeVOSDO;

import java.net.*;
import java.sql.*;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import oracle.jbo.common.service.types.*;
import oracle.jbo.service.errors.ServiceException;

import org.junit.*;

import static org.junit.Assert.*;

public class DeptEmpAMServiceImplTest {
    private static DeptEmpAMService service;

    @BeforeClass
    public static void start() throws Exception {
        String address;
        // Port 0 makes the OS choose a free port. The socket is closed at once so that the
        // endpoint can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            address = "http://localhost:" + socket.getLocalPort() + "/DeptEmpAMService";
        }
        DeptEmpAMServiceImpl.main(new String[] { address, "jdbc:h2:mem:hr" });
        // This second connection sees the same in-memory database because the connection opened in
        // main stays open.
        DriverManager.getConnection("jdbc:h2:mem:hr").createStatement().execute(
            "INSERT INTO DEPARTMENTS VALUES (10, 'Administration'), (20, 'Marketing'); INSERT INTO EMPLOYEES VALUES"
            + " (100, 'Steven', 'King', 24000, '2003-06-17', NULL, 10), (101, 'Neena', 'Kochhar', 17000, '2005-09-21', 100, 20),"
            + " (200, 'Jennifer', 'Whalen', 4400, '2003-09-17', 101, 10)");
        // The client uses the same databinding feature as the server, so both sides bind the same
        // schemas.
        service = Service.create(new URL(address + "?wsdl"), QName.valueOf(DeptEmpAMService.NAME), DeptEmpAMServiceImpl.feature())
                         .getPort(DeptEmpAMService.class, DeptEmpAMServiceImpl.feature());
    }

    /**
     * Builds a FindCriteria with one filter item made from attribute, operator and value, with the
     * value sent as a string.
     */
    private static List<EmployeeVOSDO> findEmployees(int fetchStart, int fetchSize, String... item) throws ServiceException {
        DataObject findCriteria = DataFactory.INSTANCE.create(FindCriteria.class);
        findCriteria.setInt("fetchStart", fetchStart);
        findCriteria.setInt("fetchSize", fetchSize);
        DataObject filter = findCriteria.createDataObject("filter");
        filter.setString("attribute", item[0]);
        filter.setString("operator", item[1]);
        filter.setString("value", item[2]);
        return service.findEmployeeVO1((FindCriteria)findCriteria, (FindControl)DataFactory.INSTANCE.create(FindControl.class));
    }

    @Test
    public void getDepartmentVO1() throws Exception {
        assertEquals("Marketing", service.getDepartmentVO1(20).getDepartmentName());
    }

    @Test
    public void findDepartmentVO1() throws Exception {
        // A FindCriteria with no filter items is expected to return both inserted departments.
        assertEquals(2, service.findDepartmentVO1((FindCriteria)DataFactory.INSTANCE.create(FindCriteria.class),
                                                  (FindControl)DataFactory.INSTANCE.create(FindControl.class)).size());
    }

    @Test
    public void getEmployeeVO1() throws Exception {
        assertEquals(Timestamp.valueOf("2003-09-17 00:00:00"), service.getEmployeeVO1(200).getHireDate());
        // Steven King's NULL manager column comes back as null.
        assertNull(service.getEmployeeVO1(100).getManagerId());
    }

    @Test
    public void findEmployeeVO1() throws Exception {
        // Department 10 holds employees 100 and 200. In id order, index 1 is 200.
        assertEquals(Integer.valueOf(200), findEmployees(0, -1, "DepartmentId", "=", "10").get(1).getEmployeeId());
    }

    @Test
    public void findCriteriaRules() throws Exception {
        // All three salaries are at least 4400. In id order they are 100, 101, 200, so offset 1
        // with size 1 leaves only 101, Kochhar.
        List<EmployeeVOSDO> employees = findEmployees(1, 1, "Salary", ">=", "4400");
        assertEquals(1, employees.size());
        assertEquals("Kochhar", employees.get(0).getLastName());
        // A filter on Commission must come back as a fault instead of a result.
        assertThrows(ServiceException.class, () -> findEmployees(0, -1, "Commission", "=", "1"));
    }

    @Test
    public void getWithAnIdThatHasNoRowIsAFault() {
        // No employee has id 999, so query's not-found exception reaches the client as a fault.
        assertThrows(ServiceException.class, () -> service.getEmployeeVO1(999));
    }
}
