// Stand-in for ADF's ServiceException: its fault info is its message.
package oracle.jbo.service.errors;

import javax.xml.ws.WebFault;

@WebFault(name = "ServiceErrorMessage", targetNamespace = "/oracle/jbo/service/errors/")
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, String faultInfo) {
        super(message);
    }

    public String getFaultInfo() {
        return getMessage();
    }
}
