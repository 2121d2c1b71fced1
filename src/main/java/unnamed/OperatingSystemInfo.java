/*
 * Value object describing an operating system by platform number, version, build version and
 * jailbroken flag. It has field-by-field equality, hashing and a string form.
 */
package unnamed;

public final class OperatingSystemInfo extends OsDescriptor {
    public final int platform;
    public final String buildVersion;
    public final boolean jailbroken;
    public final String version;

    public OperatingSystemInfo(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OsDescriptor) {
            OperatingSystemInfo other = (OperatingSystemInfo) (OsDescriptor) obj;
            // version and buildVersion are compared with equals, so both must be non-null on this
            // object.
            if (this.platform == other.platform && this.version.equals(other.version) && this.buildVersion.equals(other.buildVersion) && this.jailbroken == other.jailbroken) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value and then multiplied by 1000003, starting from
        // platform ^ 1000003 (platform 0 gives 1000003). The flag adds 1231 when true and 1237
        // when false, the same values Boolean.hashCode uses.
        return ((((((this.platform ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ (true != this.jailbroken ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "OperatingSystem{platform=" + this.platform + ", version=" + this.version + ", buildVersion=" + this.buildVersion + ", jailbroken=" + this.jailbroken + "}";
    }
}
