/*
 * Publishes a SOAP service that serves department and employee rows from a JDBC database as SDO
 * data objects. main opens the database, runs the schema script and publishes the endpoint with
 * the databinding feature from feature(), which registers the service's XSD and the FindCriteria
 * XSD. Every get and find operation goes through query. query gets column names from the SDO
 * type's properties, builds a parameterized SELECT with optional filters and paging, and copies
 * each result row into a new data object. All requests share the one connection that the
 * constructor receives.
 */
package dalveno.common.serviceinterface;

import com.oracle.webservices.api.databinding.DatabindingModeFeature;
import com.sun.xml.ws.db.sdo.*;

import commonj.sdo.*;
import commonj.sdo.helper.*;

import dalveno.common.*;

import java.sql.*;
import java.util.*;

import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.j2ee.ws.common.sdo.SchemaLocation;
import oracle.jbo.common.service.types.*;
import oracle.jbo.service.errors.ServiceException;

@WebService(endpointInterface = "dalveno.common.serviceinterface.DeptEmpAMService", targetNamespace = "/dalveno/common/", serviceName = "DeptEmpAMService")
public class DeptEmpAMServiceImpl implements DeptEmpAMService {
    private final Connection connection;

    public DeptEmpAMServiceImpl(Connection connection) {
        this.connection = connection;
    }

    public static void main(String[] args) throws Exception {
        String address = args.length > 0 ? args[0] : "http://localhost:8080/DeptEmpAMService";
        Connection connection = DriverManager.getConnection(args.length > 1 ? args[1] : "jdbc:h2:./deptempam");
        // The script runs before publish, so the tables exist before the first request can arrive.
        connection.createStatement().execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
        javax.xml.ws.Endpoint.publish(address, new DeptEmpAMServiceImpl(connection), feature());
        System.out.println("DeptEmpAMService at " + address);
    }

    public static DatabindingModeFeature feature() throws Exception {
        DatabindingModeFeature feature = new DatabindingModeFeature("eclipselink.sdo");
        feature.getProperties().put(SDOContextWrapper.SDO_SCHEMA_INFO,
                                    Set.of(schema(DeptEmpAMService.class.getAnnotation(SchemaLocation.class).value()),
                                           schema("oracle/jbo/common/service/types/FindCriteria.xsd")));
        feature.getProperties().put("com.sun.xml.ws.api.model.SuppressDocLitWrapperGeneration", true);
        return feature;
    }

    private static SchemaInfo schema(String path) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // The leading "/" resolves the path from the classpath root rather than from the
        // interface's package.
        org.w3c.dom.Element schema = factory.newDocumentBuilder().parse(DeptEmpAMService.class.getResource("/" + path).toString()).getDocumentElement();
        // The schema's own targetNamespace attribute is registered with it, which is why the
        // parser was made namespace-aware.
        return new SchemaInfo(path, schema.getAttribute("targetNamespace"), new javax.xml.transform.dom.DOMSource(schema));
    }

    @Override
    public DepartmentVOSDO getDepartmentVO1(Integer departmentId) throws ServiceException {
        // query throws a ServiceException when no row has the id, so get(0) only runs on a list
        // with at least one row.
        return query(DepartmentVOSDO.class, "DEPARTMENTS", null, departmentId).get(0);
    }

    @Override
    public List<DepartmentVOSDO> findDepartmentVO1(FindCriteria findCriteria, FindControl findControl) throws ServiceException {
        return query(DepartmentVOSDO.class, "DEPARTMENTS", findCriteria);
    }

    @Override
    public EmployeeVOSDO getEmployeeVO1(Integer employeeId) throws ServiceException {
        return query(EmployeeVOSDO.class, "EMPLOYEES", null, employeeId).get(0);
    }

    @Override
    public List<EmployeeVOSDO> findEmployeeVO1(FindCriteria findCriteria, FindControl findControl) throws ServiceException {
        return query(EmployeeVOSDO.class, "EMPLOYEES", findCriteria);
    }

    // A table's rows in id order: the one with the id, or those that the findCriteria selects.
    private <T> List<T> query(Class<T> viewObject, String table, FindCriteria findCriteria, Integer... id) throws ServiceException {
        Type type = TypeHelper.INSTANCE.getType(viewObject);
        List<Property> properties = type.getProperties();
        // The type's first property is taken as the id column, e.g. departmentId becomes
        // DEPARTMENT_ID.
        String idColumn = column(properties.get(0));
        // Without an id, "1 = 1" still gives each filter a condition to append " AND ..." to.
        String sql = "SELECT * FROM " + table + " WHERE " + (id.length > 0 ? idColumn + " = ?" : "1 = 1");
        List<Object> values = new ArrayList<>(Arrays.asList(id));
        String page = "";
        if (findCriteria != null) {
            for (DataObject item : findCriteria.getFilter()) {
                Property property = type.getProperty(item.getString("attribute"));
                String operator = item.getString("operator");
                // The operator is pasted into the SQL text, so only these seven are accepted; the
                // attribute must be a property of the type. Filter values are bound as parameters.
                if (property == null || !Arrays.asList("=", "<>", "<", ">", "<=", ">=", "LIKE").contains(operator)) {
                    throw new ServiceException("Bad filter: " + item.getString("attribute") + " " + operator);
                }
                sql += " AND " + column(property) + " " + operator + " ?";
                values.add(item.get("value"));
            }
            // Example: fetchStart 1 and fetchSize 1 give " OFFSET 1 ROWS FETCH NEXT 1 ROWS ONLY".
            // A negative fetchSize leaves the row count open.
            page = " OFFSET " + findCriteria.getFetchStart() + " ROWS"
                + (findCriteria.getFetchSize() < 0 ? "" : " FETCH NEXT " + findCriteria.getFetchSize() + " ROWS ONLY");
        }
        List<T> rows = new ArrayList<>();
        // Ordering by id makes OFFSET pages repeatable, and the ORDER BY has to come before the
        // paging clause.
        try (PreparedStatement statement = connection.prepareStatement(sql + " ORDER BY " + idColumn + page)) {
            for (int index = 0; index < values.size(); index++) {
                // JDBC parameters start at 1. The id, if any, is first in values, which matches
                // its "?" coming before the filter placeholders.
                statement.setObject(index + 1, values.get(index));
            }
            ResultSet resultSet = statement.executeQuery();
            while (resultSet.next()) {
                DataObject row = DataFactory.INSTANCE.create(type);
                for (Property property : properties) {
                    row.set(property, resultSet.getObject(column(property)));
                }
                rows.add(viewObject.cast(row));
            }
        } catch (SQLException exception) {
            // Only the SQL message is passed on, so the client sees it as the fault text.
            throw new ServiceException(exception.getMessage());
        }
        // Only get calls pass an id, so only they fail on an empty result. An empty find result is
        // returned as is.
        if (id.length > 0 && rows.isEmpty()) {
            throw new ServiceException(type.getName() + " " + id[0] + " not found");
        }
        return rows;
    }

    private static String column(Property property) {
        // Puts an underscore between a lowercase and an uppercase letter, then uppercases:
        // hireDate becomes HIRE_DATE.
        return property.getName().replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase();
    }
}
