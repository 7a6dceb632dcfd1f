/*
 * Groups fixed int arrays under named public constants; nothing here computes or changes them.
 * Every array lists its values in ascending numeric order. Several values recur across arrays:
 * both entries of progressAttrs also appear in commonAttrs, textInputAttrs and materialAttrs.
 */
package unnamed;

/**
 * The class has only static members, so it is used through its name; being abstract, it cannot be
 * instantiated itself.
 */
public abstract class StyleableIds {
   /**
    * final fixes only the array reference, so any code can still overwrite an element. Each
    * constant is one shared array, so such a write is seen by every reader.
    */
   public static final int[] commonAttrs = new int[]{
      16843039, 16843040, 16843840, 2130968663, 2130968687, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694,
         2130968695, 2130968696, 2130968698, 2130968699, 2130968700, 2130968701, 2130969189, 2130969433, 2130969434, 2130969435,
         2130969606, 2130969608, 2130969609, 2130969613, 2130969703, 2130969714, 2130969726
   };
   public static final int[] chipAttrs = new int[]{
      2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761,
         2130968762
   };
   public static final int[] switchAttrs = new int[]{2130968688, 2130968689};
   /**
    * chipDefaultAttrs holds the first of switchAttrs' two values in a separate array, so writing
    * an element of one leaves the other unchanged.
    */
   public static final int[] chipDefaultAttrs = new int[]{2130968688};
   public static final int[] cardAttrs = new int[]{
      2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170
   };
   public static final int[] toolbarAttrs = new int[]{16843296, 16843916, 2130969032, 2130969739, 2130969740, 2130969741, 2130969742};
   public static final int[] textInputAttrs = new int[]{
      16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968663, 2130968664, 2130968958,
         2130969040, 2130969230, 2130969232, 2130969234, 2130969235, 2130969237, 2130969238, 2130969597, 2130969676, 2130969693,
         2130969694, 2130969695, 2130969696, 2130969703, 2130969714, 2130969800, 2130969801, 2130969985
   };
   public static final int[] sliderAttrs = new int[]{
      16843015, 2130968731, 2130968733, 2130968735, 2130968736, 2130968742, 2130968763, 2130968779, 2130969062, 2130969069,
         2130969676, 2130970037
   };
   /**
    * sliderExtraAttrs is a subset of sliderAttrs, but positions differ: 2130969676 is index 10 in
    * sliderAttrs and index 1 here, so an index taken from one array must not be used on the other.
    */
   public static final int[] sliderExtraAttrs = new int[]{2130968742, 2130969676, 2130970037};
   public static final int[] progressAttrs = new int[]{2130969703, 2130969714};
   public static final int[] rangeAttrs = new int[]{2130968985, 2130969799};
   public static final int[] navigationAttrs = new int[]{16843958, 16844144, 16844159, 2130969182, 2130969396};
   public static final int[] dialogAttrs = new int[]{16842804, 16844159, 2130969396};
   public static final int[] tabAttrs = new int[]{2130968697};
   public static final int[] shapeAttrs = new int[]{
      2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963
   };
   public static final int[] materialAttrs = new int[]{16843039, 16843040, 16843840, 2130968663, 2130968690, 2130968952, 2130969703, 2130969714};
   public static final int[] preferenceAttrs = new int[]{16842804, 2130969059, 2130969060};
}
