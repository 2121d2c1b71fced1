package unnamed;

import java.util.ArrayList;

/** The list that createListBuilder hands out. */
public final class ListBuilder extends ArrayList {
}
