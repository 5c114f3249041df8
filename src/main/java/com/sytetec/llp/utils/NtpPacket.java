/*
 * Builds the 48 bytes of an NTP client request and reads the three timestamps back from a server
 * answer. Each timestamp is a double of whole plus fractional seconds since 1900, stored
 * big-endian as 32-bit seconds, then a 32-bit fraction.
 */
package com.sytetec.llp.utils;

/**
 * An NTP (RFC 5905) packet of 48 bytes: a client request, or a server answer with its timestamps
 * in seconds since 1900.
 */
public class NtpPacket {
    /**
     * Seconds from 1900 to 1970, which turns Unix time into NTP time.
     */
    private static final double OFFSET_1900 = 2208988800.0;
    public double originateTimestamp, receiveTimestamp, transmitTimestamp;

    /** A client request (version 3, mode 3) stamped with the time it is made. */
    public NtpPacket() {
        transmitTimestamp = System.currentTimeMillis() / 1000.0 + OFFSET_1900;
    }

    public NtpPacket(byte[] data) {
        // The answer must hold at least 48 bytes, or the reads past its end throw.
        originateTimestamp = read(data, 24);
        receiveTimestamp = read(data, 32);
        transmitTimestamp = read(data, 40);
    }

    public byte[] toBytes() {
        byte[] b = new byte[48];
        b[0] = 0x1B;
        long seconds = (long) transmitTimestamp;
        // The fraction counts units of 1/2^32 second, so 0.5 s becomes 2147483648.
        long fraction = (long) ((transmitTimestamp - seconds) * 4294967296.0);
        for (int i = 0; i < 4; i++) {
            b[40 + i] = (byte) (seconds >>> (24 - 8 * i));
            b[44 + i] = (byte) (fraction >>> (24 - 8 * i));
        }
        return b;
    }

    private static double read(byte[] b, int at) {
        long seconds = 0, fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds = (seconds << 8) | (b[at + i] & 0xFF);
            fraction = (fraction << 8) | (b[at + 4 + i] & 0xFF);
        }
        return seconds + fraction / 4294967296.0;
    }
}
