package com.zalrobex.sdk.core.domain.serializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.weplansdk.CellDataFactory;
import com.zalrobex.weplansdk.CellCdmaSignalStrength;
import com.zalrobex.weplansdk.CellConnectionState;
import com.zalrobex.weplansdk.CellConnectionStatus;
import com.zalrobex.weplansdk.CellSignalSource;
import com.zalrobex.weplansdk.CellSource;
import com.zalrobex.weplansdk.GsmCellIdentity;
import com.zalrobex.weplansdk.GsmCellSignalStrength;
import com.zalrobex.weplansdk.LteCellIdentity;
import com.zalrobex.weplansdk.LteCellSignalStrength;
import com.zalrobex.weplansdk.SpeedTestResult;
import com.zalrobex.weplansdk.WcdmaCellSignalStrength;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.synodor.app.internetspeedmonitor.AppTestRunner;

import java.util.Arrays;

import unnamed.CellType;

/**
 * Cell identities, signal strengths and connection states in and out of their JSON through the SDK's
 * GsonSerializer (each type's converter from ItemSerializerRegistry). Robolectric gives the platform version
 * that decides which identity fields are written.
 */
@RunWith(AppTestRunner.class)
public class CellSerializersTest {

    private static JsonObject write(GsonSerializer parser, Object value) {
        return JsonParser.parseString(parser.serialize(value)).getAsJsonObject();
    }

    @Test
    public void signalReadingsComeBackUnderTheSharedKeysAndUnavailableOnesAreLeftOut() {
        GsonSerializer parser = new GsonSerializer(LteCellSignalStrength.class);

        LteCellSignalStrength signal = (LteCellSignalStrength) parser.deserialize(
                "{\"source\":0,\"dbm\":-97,\"asuLevel\":43,\"rsrp\":-97,\"rsrq\":-11,\"cqi\":9}");

        assertEquals(-97, signal.getDbm());
        assertEquals(43, signal.getAsuLevel());
        assertEquals(-11, signal.rsrq());
        assertEquals(CellType.LTE, signal.getType());
        // Missing readings are unavailable; a missing asu level is the platform's unknown 99.
        assertEquals(Integer.MAX_VALUE, signal.rssnr());
        LteCellSignalStrength empty = (LteCellSignalStrength) parser.deserialize("{\"source\":7}");
        assertEquals(99, empty.getAsuLevel());
        assertEquals(Integer.MAX_VALUE, empty.getDbm());
        assertEquals(CellSignalSource.Unknown, empty.getSource());

        assertEquals(JsonParser.parseString("{\"source\":0,\"dbm\":-97,\"asuLevel\":43,\"rsrp\":-97,\"rsrq\":-11,\"cqi\":9}"),
                write(parser, signal));
        assertEquals(JsonParser.parseString("{\"source\":0,\"asuLevel\":99}"), write(parser, empty));
    }

    @Test
    public void eachTechnologyReadsTheSharedReadingsUnderItsOwnNames() {
        GsonSerializer gsm = new GsonSerializer(GsmCellSignalStrength.class);
        GsmCellSignalStrength gsmSignal = (GsmCellSignalStrength) gsm.deserialize(
                "{\"dbm\":-81,\"asuLevel\":16,\"bitErrorRate\":3}");
        assertEquals(-81, gsmSignal.getRssi());
        assertEquals(16, gsmSignal.getPSignal());
        // GSM's own signalStrength is another reading than the shared dbm, 99 when missing.
        assertEquals(99, gsmSignal.getSignalStrength());
        assertEquals(JsonParser.parseString("{\"source\":0,\"dbm\":-81,\"asuLevel\":16,\"signalStrength\":99,\"bitErrorRate\":3}"),
                write(gsm, gsmSignal));

        CellCdmaSignalStrength cdma = (CellCdmaSignalStrength) new GsonSerializer(CellCdmaSignalStrength.class)
                .deserialize("{\"dbm\":-75,\"cdmadbm\":-75,\"evdoSnr\":6}");
        assertEquals(-75, cdma.getSignalStrength());
        assertEquals(99, cdma.getBitErrorRate());
        // A missing EVDO level reads as unknown, so it stays out when written back.
        assertEquals(Integer.MAX_VALUE, cdma.getEvdoLevel());
        assertEquals(JsonParser.parseString("{\"source\":0,\"dbm\":-75,\"asuLevel\":99,\"cdmadbm\":-75,\"evdoSnr\":6}"),
                write(new GsonSerializer(CellCdmaSignalStrength.class), cdma));

        WcdmaCellSignalStrength wcdma = (WcdmaCellSignalStrength) new GsonSerializer(WcdmaCellSignalStrength.class)
                .deserialize("{\"dbm\":-101,\"asuLevel\":6,\"rscp\":-101,\"ecno\":-8}");
        assertEquals(-101, wcdma.getCellSignalB());
        assertEquals(6, wcdma.getCellSignalA());
        assertEquals(-8, wcdma.getEcno());
    }

    @Test
    public void identitiesKeepTheirNumbers() {
        GsonSerializer parser = new GsonSerializer(GsmCellIdentity.class);
        GsmCellIdentity gsm = (GsmCellIdentity) parser.deserialize(
                "{\"source\":0,\"mcc\":214,\"mnc\":7,\"cid\":4011,\"lac\":28,\"arfcn\":62,\"operatorNameShort\":\"\"}");

        assertEquals(4011L, gsm.getCellId());
        assertTrue(gsm.isValid());
        assertEquals(CellSource.Unknown, gsm.getSource());
        // An empty operator name is left out; mcc and mnc are written even when unavailable.
        assertEquals(JsonParser.parseString("{\"source\":0,\"mcc\":214,\"mnc\":7,\"cid\":4011,\"lac\":28,\"arfcn\":62}"),
                JsonParser.parseString(gsm.toJsonString()));
        GsmCellIdentity unknown = (GsmCellIdentity) parser.deserialize("{}");
        assertFalse(unknown.isValid());
        assertEquals(JsonParser.parseString("{\"source\":0,\"mcc\":2147483647,\"mnc\":2147483647}"), write(parser, unknown));

        GsonSerializer lteParser = new GsonSerializer(LteCellIdentity.class);
        LteCellIdentity lte = (LteCellIdentity) lteParser.deserialize(
                "{\"mcc\":214,\"mnc\":1,\"ci\":130001,\"pci\":301,\"tac\":2201,\"earfcn\":1850,\"bandwidth\":20000,\"bands\":[3,20]}");
        assertEquals(Arrays.asList(3, 20), lte.getBands());
        assertEquals(JsonParser.parseString("{\"source\":0,\"mcc\":214,\"mnc\":1,\"ci\":130001,\"pci\":301,\"tac\":2201,\"earfcn\":1850,\"bandwidth\":20000,\"bands\":[3,20]}"),
                write(lteParser, lte));
        // Without bands the key is left out and the list reads empty.
        LteCellIdentity noBands = (LteCellIdentity) lteParser.deserialize("{\"ci\":5}");
        assertTrue(noBands.getBands().isEmpty());
        assertFalse(write(lteParser, noBands).has("bands"));
    }

    @Test
    public void aConnectionStateWithoutItsKeysIsUnregisteredAtDateZero() {
        GsonSerializer parser = new GsonSerializer(CellConnectionState.class);

        CellConnectionState state = (CellConnectionState) parser.deserialize(
                "{\"registered\":true,\"connectionStatus\":2147483647,\"timestamp\":1700000000000}");
        assertTrue(state.isConnected());
        assertEquals(1700000000000L, state.getDate().getMillis());
        assertEquals(JsonParser.parseString("{\"registered\":true,\"connectionStatus\":2147483647,\"timestamp\":1700000000000}"),
                write(parser, state));

        CellConnectionState empty = (CellConnectionState) parser.deserialize("{\"connectionStatus\":5}");
        assertFalse(empty.isConnected());
        assertEquals(CellConnectionStatus.Unknown, empty.getConnectionStatus());
        assertEquals(0L, empty.getDate().getMillis());
    }

    @Test
    public void aCellColumnComesBackWithItsSecondarySignalAndAnUnknownCellKeepsOnlyItsType() {
        String stored = "{\"type\":4,\"timestamp\":1700000000000,\"connectionStatus\":2147483647,\"registered\":true,"
                + "\"identity\":{\"source\":0,\"mcc\":214,\"mnc\":1,\"ci\":130001},"
                + "\"signalStrength\":{\"source\":0,\"dbm\":-97,\"asuLevel\":43},"
                + "\"secondaryType\":3,\"secondarySignalStrength\":{\"source\":0,\"dbm\":-101,\"asuLevel\":6}}";

        Cell cell = Cell.Companion.fromJson(stored);
        assertEquals(CellType.LTE, cell.getType());
        assertEquals(130001L, cell.getIdentity().getCellId());
        assertEquals(-97, cell.getSignalStrength().getDbm());
        assertEquals(CellType.WCDMA, cell.getSecondarySignalStrength().getType());
        assertTrue(cell.getConnectionInfo().isConnected());
        assertEquals(JsonParser.parseString(stored), JsonParser.parseString(cell.serialize()));
        // The speed test's stream result keeps such a cell at its start.
        SpeedTestResult stream = (SpeedTestResult) new GsonSerializer(SpeedTestResult.class)
                .deserialize("{\"profileName\":\"p\",\"primaryCellStart\":" + stored + "}");
        assertEquals(-97, stream.getPrimaryCellStart().getSignalStrength().getDbm());
        // A cell with a location is written with its id and the place; without one it is the cell's JSON alone.
        assertFalse(JsonParser.parseString(new GsonSerializer(com.zalrobex.weplansdk.CellData.class)
                .serialize(CellDataFactory.create(cell, null))).getAsJsonObject().has("cellId"));

        // An unknown cell is written as its type only and read back with the unknown identity and no signal.
        Cell unknown = Cell.Companion.listFromJson(Cell.Companion.toJson(Arrays.asList(Cell.Unknown.INSTANCE))).get(0);
        assertEquals("{\"type\":0}", unknown.serialize());
        assertFalse(unknown.getIdentity().isValid());
        assertEquals(null, unknown.getSignalStrength());
    }
}
