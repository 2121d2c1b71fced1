package unnamed;

/** Builder of DeviceInfoMessage (renamed library internal). */
public class DeviceInfoBuilder extends ProtoBuilder {
    public DeviceInfoBuilder(DeviceInfoMessage defaultInstance) {
        super(defaultInstance);
    }
}
