/*
 * Protocol-buffer message holding two strings and four ints, with zzd as a presence bitmask. Each
 * static setter stores one field and sets that field's own bit in zzd (1, 2, 4, 8, 16 or 32), so
 * presence is tracked per field. One default instance is built and registered at class load.
 * Builders are created from it, and dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class DeviceInfoMessage extends ProtoGeneratedMessage {
    private static final DeviceInfoMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzg;
    private int zzi;
    private int zzj;
    private String zzf = "";
    private String zzh = "";

    static {
        // Built once and registered under this class so the runtime can find the default instance
        // by type.
        DeviceInfoMessage deviceInfoMessage = new DeviceInfoMessage();
        DEFAULT_INSTANCE = deviceInfoMessage;
        ProtoGeneratedMessage.registerDefaultInstance(DeviceInfoMessage.class, deviceInfoMessage);
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setBuildVersion(DeviceInfoMessage message, String value) {
        // Bit 8 belongs to zzh alone, so setting the build version never marks any other field
        // present.
        message.zzd |= 8;
        message.zzh = value;
    }

    public static void setPlatform(DeviceInfoMessage message, int value) {
        message.zzd |= 1;
        message.zze = value;
    }

    public static void setVersion(DeviceInfoMessage message, String value) {
        // getClass() on a null value throws NullPointerException before the presence bit or the
        // field changes.
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    public static void setMemory(DeviceInfoMessage message, int value) {
        message.zzd |= 32;
        message.zzj = value;
    }

    public static void setCount(DeviceInfoMessage message, int value) {
        message.zzd |= 16;
        message.zzi = value;
    }

    public static void setType(DeviceInfoMessage message, int value) {
        message.zzg = NumberHelpers.enumNumber(value);
        message.zzd |= 4;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request numbers are shifted down by one. Request 1 returns byte 1, 3 returns the raw
        // schema info, 4 a new empty message, 5 a builder and 6 the default instance. Any other
        // number throws NullPointerException via throw null.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] objArr = {"", "", "", "", EnumVerifiers.ANY, "", "", ""};
            return new ProtoRawInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (method == 3) {
            return new DeviceInfoMessage();
        } else {
            if (method != 4) {
                if (method == 5) {
                    return DEFAULT_INSTANCE;
                }
                throw null;
            }
            return new DeviceInfoBuilder(DEFAULT_INSTANCE);
        }
    }
}
