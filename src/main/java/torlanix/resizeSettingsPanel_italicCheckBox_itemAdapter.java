/*
 * Forwards every item state change, both selection and deselection, to
 * italicCheckBox_itemStateChanged on the resizeSettingsPanel given to its constructor.
 */
package torlanix;

import java.awt.event.ItemEvent;

class resizeSettingsPanel_italicCheckBox_itemAdapter implements java.awt.event.ItemListener
{
  resizeSettingsPanel adaptee;

  resizeSettingsPanel_italicCheckBox_itemAdapter(resizeSettingsPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e)
  {
    adaptee.italicCheckBox_itemStateChanged(e);
  }
}
