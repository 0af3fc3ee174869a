/*
 * Passes only window-closing events to this_windowClosing on the held mainFrame; other window
 * events get WindowAdapter's empty defaults.
 */
package torlanix;

import java.awt.event.WindowEvent;

class mainFrame_this_windowAdapter extends java.awt.event.WindowAdapter
{
  mainFrame adaptee;

  mainFrame_this_windowAdapter(mainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e)
  {
    adaptee.this_windowClosing(e);
  }
}
