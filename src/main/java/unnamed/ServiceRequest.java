package unnamed;

/** Play Core service request. */
public class ServiceRequest {
}
