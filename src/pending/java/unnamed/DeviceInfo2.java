/*
 * Immutable device description holding architecture, model, core count, RAM, disk space, simulator
 * flag, state, manufacturer and model class. equals and hashCode cover all nine fields in the same
 * order, and toString lists them as a labelled Device{...} string.
 */
package unnamed;

public final class DeviceInfo2 extends DeviceDescription {
   public final int arch;
   public final String model;
   public final int cores;
   public final long ram;
   public final long diskSpace;
   public final boolean simulator;
   public final int state;
   public final String manufacturer;
   public final String modelClass;

   public DeviceInfo2(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
      this.arch = arch;
      this.model = model;
      this.cores = cores;
      this.ram = ram;
      this.diskSpace = diskSpace;
      this.simulator = simulator;
      this.state = state;
      this.manufacturer = manufacturer;
      this.modelClass = modelClass;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(other instanceof DeviceDescription) {
         DeviceInfo2 device = (DeviceInfo2)other;
         // Strings use equals, so model, manufacturer and modelClass must be non-null on this
         // instance; the rest compare as primitives.
         return this.arch == device.arch && this.model.equals(device.model) && this.cores == device.cores && this.ram == device.ram && this.diskSpace == device.diskSpace && this.simulator == device.simulator && this.state == device.state && this.manufacturer.equals(device.manufacturer) && this.modelClass.equals(device.modelClass);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int archValue = this.arch;
      int modelHash = this.model.hashCode();
      int coreCount = this.cores;
      long ramValue = this.ram;
      long diskValue = this.diskSpace;
      int simulatorHash;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      if(this.simulator) {
         simulatorHash = 1231;
      } else {
         simulatorHash = 1237;
      }

      int stateValue = this.state;
      int manufacturerHash = this.manufacturer.hashCode();
      // Starts from arch xor 1000003, then for each next field multiplies by 1000003 and xors in
      // that field's hash. Longs fold to int by xoring their high and low halves: a ram of 2^32+5
      // gives (2^32+5)^1, whose low 32 bits are 4. Field order matters, so reordering changes
      // every hash.
      return ((((((((archValue ^ 1000003) * 1000003 ^ modelHash) * 1000003 ^ coreCount) * 1000003 ^ (int)(ramValue ^ ramValue >>> 32)) * 1000003 ^ (int)(diskValue >>> 32 ^ diskValue)) * 1000003 ^ simulatorHash) * 1000003 ^ stateValue) * 1000003 ^ manufacturerHash) * 1000003 ^ this.modelClass.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Device{arch=");
      builder.append(this.arch);
      builder.append(", model=");
      builder.append(this.model);
      builder.append(", cores=");
      builder.append(this.cores);
      builder.append(", ram=");
      builder.append(this.ram);
      builder.append(", diskSpace=");
      builder.append(this.diskSpace);
      builder.append(", simulator=");
      builder.append(this.simulator);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", manufacturer=");
      builder.append(this.manufacturer);
      builder.append(", modelClass=");
      // The last value and the closing brace go through Hashing.finish, whose result is returned
      // as the string.
      return Hashing.finish(builder, this.modelClass, "}");
   }
}
