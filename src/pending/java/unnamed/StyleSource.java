/*
 * Interface that joins three parent contracts and adds getters for styling and layout data.
 */
package unnamed;

public interface StyleSource extends AdInfo, StatementSource, PingSample {
   
    ParamSet getParams();

   
    StyleSpec getStyle();

   
    ColorMode getColors();

    String getLabel();
   
    LayoutSpec getLayout();

    PaintSpec getPaint();
}
