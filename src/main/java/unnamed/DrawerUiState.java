/*
 * Holds an immutable snapshot of the drawer screen: the current flow step, the user, an update
 * link, a notification settings list and the initial configuration. equals, hashCode and toString
 * all cover the same five fields, so snapshots with equal contents compare equal. copy$default
 * builds a changed snapshot from an existing one, with a bit mask choosing which fields are kept.
 */
package unnamed;

import com.briderix.database_and_network.data.RoomInitialConfiguration;
import com.briderix.database_and_network.data.RoomUser;

import java.util.List;

public final class DrawerUiState {
    /**
     * equals compares this field by reference and hashCode dereferences it, so it must be
     * non-null; the other four fields may be null.
     */
    public final DrawerFlowStep flowStep;
    public final RoomUser user;
    public final String updateLink;
    public final List notificationSettingsList;
    public final RoomInitialConfiguration initialConfigurationResponse;

    public DrawerUiState(DrawerFlowStep flowStep, RoomUser user, String updateLink, List notificationSettingsList, RoomInitialConfiguration initialConfigurationResponse) {
        this.flowStep = flowStep;
        this.user = user;
        this.updateLink = updateLink;
        this.notificationSettingsList = notificationSettingsList;
        this.initialConfigurationResponse = initialConfigurationResponse;
    }

    // Each set bit in the mask keeps the corresponding field of the original instead of the given argument.
    public static DrawerUiState copy$default(DrawerUiState drawerUiState, DrawerFlowStep drawerFlowStep, RoomUser roomUser, String str, List list, RoomInitialConfiguration roomInitialConfiguration, int i) {
        // No bit selects the original flowStep, so it always comes from the argument. For example,
        // mask 6 (2 and 4) keeps user and updateLink from the original and takes the list and
        // configuration from the arguments.
        if ((i & 2) != 0) roomUser = drawerUiState.user;
        if ((i & 4) != 0) str = drawerUiState.updateLink;
        if ((i & 8) != 0) list = drawerUiState.notificationSettingsList;
        if ((i & 16) != 0) roomInitialConfiguration = drawerUiState.initialConfigurationResponse;
        return new DrawerUiState(drawerFlowStep, roomUser, str, list, roomInitialConfiguration);
    }

    @Override
    public final boolean equals(Object obj) {
        // Same-reference shortcut; after it, the fields are checked in declaration order and the
        // first mismatch returns false.
        if (this == obj) return true;
        if (!(obj instanceof DrawerUiState)) return false;
        DrawerUiState drawerUiState = (DrawerUiState) obj;
        if (this.flowStep != drawerUiState.flowStep) return false;
        if (!ObjectEquality.areEqual(this.user, drawerUiState.user)) return false;
        if (!ObjectEquality.areEqual(this.updateLink, drawerUiState.updateLink)) return false;
        if (!ObjectEquality.areEqual(this.notificationSettingsList, drawerUiState.notificationSettingsList)) return false;
        if (!ObjectEquality.areEqual(this.initialConfigurationResponse, drawerUiState.initialConfigurationResponse)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash, or 0 for null, is added to the running total, which is then
        // multiplied by 31 before the next field, so field order changes the result and int
        // overflow simply wraps.
        int hashCode = this.flowStep.hashCode() * 31;
        RoomUser roomUser = this.user;
        int hashCode2 = (hashCode + (roomUser == null ? 0 : roomUser.hashCode())) * 31;
        String str = this.updateLink;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.notificationSettingsList;
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        RoomInitialConfiguration roomInitialConfiguration = this.initialConfigurationResponse;
        // The last field is added without a final multiplication by 31.
        int hashCode5 = hashCode4 + (roomInitialConfiguration != null ? roomInitialConfiguration.hashCode() : 0);
        return hashCode5;
    }

    @Override
    public final String toString() {
        return "DrawerUiState(flowStep=" + this.flowStep + ", user=" + this.user + ", updateLink=" + this.updateLink + ", notificationSettingsList=" + this.notificationSettingsList + ", initialConfigurationResponse=" + this.initialConfigurationResponse + ')';
    }
}
