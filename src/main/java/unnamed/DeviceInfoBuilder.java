/*
 * Builder that hands its default DeviceInfoMessage instance straight to ProtoBuilder.
 */
package unnamed;

/** Builder of DeviceInfoMessage. */
public class DeviceInfoBuilder extends ProtoBuilder {
    public DeviceInfoBuilder(DeviceInfoMessage defaultInstance) {
        super(defaultInstance);
    }
}
