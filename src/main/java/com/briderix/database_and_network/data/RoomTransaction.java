package com.briderix.database_and_network.data;

/** A purchase as the server reports it; the fields and JSON keys are Transaction's. */
public class RoomTransaction extends Transaction {
}
