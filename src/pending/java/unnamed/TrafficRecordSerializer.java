/*
 * Serializes a traffic record into a tree. A fresh TreeBuilder is configured from the record's
 * scan configuration and detail level and builds the base object. Further fields are then added,
 * with nested objects converted by a shared, lazily created Gson. A null record or a null built
 * tree gives null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class TrafficRecordSerializer implements ElementSerializer {

   public static final Type LONG_TYPE;
   public static final TreeBuilder builder;
   public static final LazyValue LAZY_ADAPTER;

   static {
      LONG_TYPE = TypeRef.of(Long.class).type;
      builder = new TreeBuilder(-1);
      LAZY_ADAPTER = new LazyValue(new MapperInitializer(13));
   }

   @Override
   public final TreeElement serialize(Object value, Type type, SerializationContext context) {
      TrafficRecord record = (TrafficRecord)value;
      if(record == null) {
         return null;
      } else {
         TreeBuilder treeBuilder = new TreeBuilder(-1);
         ScanConfig config = record.getScanConfig();
         // A new builder is created and configured on each call before build.
         treeBuilder.neighbourCellFilter = config;
         DetailLevel level = record.getScanConfig().getDetailLevel();
         int[] switchMap = r57.$SwitchMap$unnamed$t57;
         // Levels mapped to 1 turn cell data, location and screen status off, those mapped to 3
         // turn them on, and 2 keeps the builder's own settings; an unmapped level calls
         // Errors.noWhenBranchMatched and returns null.
         switch(switchMap[level.ordinal()]) {
         case 1:
            treeBuilder.includeCellData = false;
            treeBuilder.includeLocation = false;
            treeBuilder.includeScreenStatus = false;
            break;
         case 2:
            break;
         case 3:
            treeBuilder.includeCellData = true;
            treeBuilder.includeLocation = true;
            treeBuilder.includeScreenStatus = true;
            break;
         default:
            Errors.noWhenBranchMatched();
            return null;
         }

         TreeObject tree = treeBuilder.build(record);
         if(tree == null) {
            return null;
         } else {
            // Only levels mapped to 1 add cell data, and only when cell info exists, paired with
            // the record's location, plus the network and coverage types.
            int mode = switchMap[record.getScanConfig().getDetailLevel().ordinal()];
            LazyValue adapter = LAZY_ADAPTER;
            switch(mode) {
            case 1:
               CellInfo cellInfo = record.getCellInfo();
               if(cellInfo != null) {
                  Gson mapper = (Gson)adapter.getValue();
                  LocationInfo location = record.getLocation();
                  CellSnapshot snapshot = new CellSnapshot(cellInfo, location);
                  tree.add("cellData", mapper.toJsonTree(snapshot, CellData.class));
               }

               tree.set(record.getNetwork().type, "networkType");
               tree.set(record.getNetwork().coverage.type, "coverageType");
               break;
            case 2:
            case 3:
               break;
            default:
               Errors.noWhenBranchMatched();
               return null;
            }

            // Settings, byte counts, duration and type name are always written; session stats are
            // written only when present.
            Gson settingsMapper = (Gson)adapter.getValue();
            TestSettings settings = record.getSettings();
            tree.add("settings", settingsMapper.toJsonTree(settings, TestSettings.class));
            tree.set(record.getBytes(), "bytes");
            tree.set(record.getAppBytes(), "appBytes");
            tree.set(record.getDuration(), "duration");
            tree.set(TypeNames.nameOf(record.getType()), "type");
            SessionStats stats;
            if((stats = record.getSessionStats()) != null) {
               Gson statsMapper = (Gson)adapter.getValue();
               tree.add("sessionStats", statsMapper.toJsonTree(stats, SessionStats.class));
            }

            tree.addString("foregroundApp", record.getForegroundApp());
            // An empty histogram is omitted. Otherwise it is serialized as a list of Long.
            if(!record.getBytesHistogram().isEmpty()) {
               tree.add("bytesHistogram", ((Gson)adapter.getValue()).toJsonTree(record.getBytesHistogram(), new TypeToken<List<Long>>() {}.getType()));
            }

            return tree;
         }
      }
   }
}
