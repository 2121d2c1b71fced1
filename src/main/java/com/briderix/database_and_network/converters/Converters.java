package com.briderix.database_and_network.converters;

import java.util.Date;

/** Room type converter: a Date is stored as epoch milliseconds; null stays null both ways. */
public final class Converters {
    public Converters() {
    }

    public final Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public final Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
