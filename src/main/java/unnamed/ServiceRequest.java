package unnamed;

/** Play Core service request (renamed library internal). */
public class ServiceRequest {
}
