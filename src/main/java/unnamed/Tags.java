package unnamed;

/** coil Tags. */
public class Tags {
}
