/*
 * Static platform helpers: a build-property check for emulated devices, a pull parser that turns a
 * service description document into action records, a lookup of an app id string resource, and a
 * parallel-array lookup. The XML reader is a set of nested loops, one per element level, each
 * pulling events until its own element's end tag; wanted children are read with readText and all
 * others are consumed whole by skip, so each loop meets its closing end tag at its own level.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class PlatformUtils {
    public static long cachedFirst = -1;
    public static long cachedSecond = -1;

    /**
     * The test differs by SDK level: from 31 on, the fingerprint and hardware name are checked;
     * below 31, only the device name prefix is.
     */
    public static boolean isEmulator() {
        if(Build.VERSION.SDK_INT >= 31) {
            String fingerprint = Build.FINGERPRINT;
            if(fingerprint.contains("generic") || fingerprint.contains("emulator") || Build.HARDWARE.contains("ranchu")) {
                return true;
            }
        }
        else if(Build.DEVICE.startsWith("generic")) {
            return true;
        }
        return false;
    }

    /**
     * Expects the parser on the scpd start tag and returns one record per action, in document
     * order, gathered from every actionList under it; any other element is skipped.
     */
    public static ArrayList parseServiceDescription(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList services = new ArrayList();
        parser.require(2, null, "scpd");
        // Event codes are the XmlPullParser constants: 2 is START_TAG and 3 is END_TAG; text and
        // other events are passed over by the continue.
        while(parser.next() != 3) {
            if(parser.getEventType() != 2) {
                continue;
            }
            if(Intrinsics.areEqual(parser.getName(), "actionList")) {
                ArrayList actions = new ArrayList();
                parser.require(2, null, "actionList");
                while(parser.next() != 3) {
                    if(parser.getEventType() != 2) {
                        continue;
                    }
                    if(Intrinsics.areEqual(parser.getName(), "action")) {
                        parser.require(2, null, "action");
                        // An action with no name element keeps the empty name, and one with no
                        // argumentList keeps the shared empty list rather than a new one.
                        String actionName = "";
                        List arguments = EmptyItemList.INSTANCE;
                        while(parser.next() != 3) {
                            if(parser.getEventType() != 2) {
                                continue;
                            }
                            String tagName = parser.getName();
                            if(Intrinsics.areEqual(tagName, "name")) {
                                actionName = PlatformUtils.readText(parser);
                            }
                            else if(Intrinsics.areEqual(tagName, "argumentList")) {
                                // The new list is attached to the action before it is filled, so a
                                // second argumentList inside one action replaces the first.
                                ArrayList argumentList = new ArrayList();
                                arguments = argumentList;
                                parser.require(2, null, "argumentList");
                                while(parser.next() != 3) {
                                    if(parser.getEventType() != 2) {
                                        continue;
                                    }
                                    if(Intrinsics.areEqual(parser.getName(), "argument")) {
                                        parser.require(2, null, "argument");
                                        // All three argument fields start empty, so a missing
                                        // child element leaves its field as an empty string.
                                        String direction = "";
                                        String relatedStateVariable = direction;
                                        String argumentName = relatedStateVariable;
                                        while(parser.next() != 3) {
                                            if(parser.getEventType() != 2) {
                                                continue;
                                            }
                                            String argumentTag = parser.getName();
                                            // A switch on a null string would throw
                                            // NullPointerException, so a null tag name is routed
                                            // to skip instead.
                                            if(argumentTag != null) {
                                                switch(argumentTag) {
                                                    case "direction": {
                                                        direction = PlatformUtils.readText(parser);
                                                        break;
                                                    }
                                                    case "name": {
                                                        argumentName = PlatformUtils.readText(parser);
                                                        break;
                                                    }
                                                    case "relatedStateVariable": {
                                                        relatedStateVariable = PlatformUtils.readText(parser);
                                                        break;
                                                    }
                                                    default: {
                                                        PlatformUtils.skip(parser);
                                                    }
                                                }
                                            }
                                            else {
                                                PlatformUtils.skip(parser);
                                            }
                                        }
                                        argumentList.add(new UpnpArgument(argumentName, direction, relatedStateVariable));
                                    }
                                    else {
                                        PlatformUtils.skip(parser);
                                    }
                                }
                            }
                            else {
                                PlatformUtils.skip(parser);
                            }
                        }
                        actions.add(new RequestParams(actionName, arguments));
                    }
                    else {
                        PlatformUtils.skip(parser);
                    }
                }
                services.addAll(actions);
            }
            else {
                PlatformUtils.skip(parser);
            }
        }
        return services;
    }

    /**
     * Reads a simple element's text from its start tag. When the next event is TEXT (4), it
     * returns that text and moves to the end tag with nextTag. Otherwise it returns an empty
     * string, as for an empty element whose next event is already its end tag.
     */
    public static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.next() == 4) {
            String text = parser.getText();
            parser.nextTag();
            return text;
        }
        return "";
    }

    /**
     * Consumes the current element and all its descendants, leaving the parser on the matching end
     * tag, and must be called on a start tag. For <a><b/></a> starting on a, the depth goes to 2
     * at b's start, to 1 at b's end and to 0 at a's end.
     */
    public static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        if(parser.getEventType() != 2) {
            ErrorThrower.invalidState();
            return;
        }
        int depth = 1;
        while(depth > 0) {
            switch(parser.next()) {
                case 2: {
                    ++depth;
                    break;
                }
                case 3: {
                    --depth;
                }
            }
        }
    }

    /**
     * Looks up the app id string resource in the given package, or in the helper's package when
     * the name is null or empty. It returns null when the resource id is 0 (not found) or when
     * reading the string fails.
     */
    public static String getGoogleAppId(Context context, String packageName) {
        Checks.checkContext(context);
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("google_app_id", "string", (TextUtils.isEmpty(packageName) ? AppHelper.getResourcePackageName2(context) : packageName));
        if(identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        }
        catch(Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Returns the value paired with the first key equal to s, treating two nulls as equal, or null
     * when none matches. Only indexes present in both arrays are checked: keys {a, b} with values
     * {1} give a count of 1, so b is never matched.
     */
    public static String findMatchingValue(String s, String[] keys, String[] values) {
        int count = Math.min((keys.length < values.length ? keys.length : values.length), (keys.length < values.length ? keys.length : values.length));
        for(int i = 0; i < count; ++i) {
            String key = keys[i];
            if(s == null && key == null || s != null && s.equals(key)) {
                return values[i];
            }
        }
        return null;
    }
}
