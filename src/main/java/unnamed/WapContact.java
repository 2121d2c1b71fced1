package unnamed;

public final class WapContact {
    public final String contactId;
    public final String name;
    public final String phoneNumber;

    public WapContact(String contactId, String name, String phoneNumber) {
        this.contactId = contactId;
        this.name = name;
        this.phoneNumber = phoneNumber;
    }
}
