/*
 * Forwards every list selection event, including intermediate adjusting ones, unchanged to
 * fontList_valueChanged on the resizeSettingsPanel given to its constructor.
 */
package torlanix;

import javax.swing.event.ListSelectionEvent;

class resizeSettingsPanel_fontList_listSelectionAdapter implements javax.swing.event.ListSelectionListener
{
  resizeSettingsPanel adaptee;

  resizeSettingsPanel_fontList_listSelectionAdapter(resizeSettingsPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void valueChanged(ListSelectionEvent e)
  {
    adaptee.fontList_valueChanged(e);
  }
}
