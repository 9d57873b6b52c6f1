/*
 * Associates each accessory platform with three Bluetooth UUID strings, in the order service, read
 * characteristic, write characteristic. JL and ACTIONS carry identical strings, so the UUIDs alone
 * cannot tell those two apart.
 */
package com.callelia.ezlink.model;

public enum KDPlatform {
    BK  ( "438789fb-2849-42a0-9029-8c35a9f60097", "438789FD-2849-42A0-9029-8C35A9F60097", "438789FC-2849-42A0-9029-8C35A9F60097" ),
    JL  ( "0000FFC0-0000-1000-8000-00805F9B34FB", "0000FFC2-0000-1000-8000-00805F9B34FB", "0000FFC1-0000-1000-8000-00805F9B34FB" ),
    ACTIONS( "0000FFC0-0000-1000-8000-00805F9B34FB", "0000FFC2-0000-1000-8000-00805F9B34FB", "0000FFC1-0000-1000-8000-00805F9B34FB" ),
    ;

    /**
     * Package-private and not final, so code in this package can read or reassign them.
     */
    String serviceUUID;
    String readCharacteristicUUID;
    String writeCharacteristicUUID;

    KDPlatform(String serviceUUID, String readCharacteristicUUID, String writeCharacteristicUUID){
        this.serviceUUID = serviceUUID;
        this.readCharacteristicUUID = readCharacteristicUUID;
        this.writeCharacteristicUUID = writeCharacteristicUUID;
    }



}
