/*
 * Forwards every item state change, both selection and deselection, to
 * boldCheckBox_itemStateChanged on the resizeSettingsPanel given to its constructor.
 */
package torlanix;

import java.awt.event.ItemEvent;

class resizeSettingsPanel_boldCheckBox_itemAdapter implements java.awt.event.ItemListener
{
  resizeSettingsPanel adaptee;

  resizeSettingsPanel_boldCheckBox_itemAdapter(resizeSettingsPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e)
  {
    adaptee.boldCheckBox_itemStateChanged(e);
  }
}
