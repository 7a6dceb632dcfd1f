/*
 * Encodes a process details value into a ValueSink as four fields, process name, pid, importance
 * and default-process flag, in that order, under keys created once when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ValueEncoder {
   public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
   public static final FieldKey defaultProcessKey;
   public static final FieldKey importanceKey;
   public static final FieldKey pidKey;
   public static final FieldKey processNameKey;

   static {
      processNameKey = FieldKey.of("processName");
      pidKey = FieldKey.of("pid");
      importanceKey = FieldKey.of("importance");
      defaultProcessKey = FieldKey.of("defaultProcess");
   }

   @Override
   public final void encode(Object value, Object sink) throws IOException {
      ProcessDetails details = (ProcessDetails)value;
      ValueSink valueSink = (ValueSink)sink;
      // Every read casts to ProcessDetailsValue, so any other ProcessDetails implementation fails
      // with ClassCastException before anything is written.
      String processName = ((ProcessDetailsValue)details).name;
      FieldKey key = processNameKey;
      valueSink.put(key, processName);
      int number = ((ProcessDetailsValue)details).pid;
      valueSink.putInt(pidKey, number);
      number = ((ProcessDetailsValue)details).importance;
      valueSink.putInt(importanceKey, number);
      boolean defaultProcess = ((ProcessDetailsValue)details).defaultProcess;
      valueSink.putBoolean(defaultProcessKey, defaultProcess);
   }
}
