/*
 * Shows a full-width image picker inside a parent panel: it lists images from a chosen storage
 * folder as a three-column grid of thumbnails, lets the user select, inspect or delete one, and
 * passes the chosen folder and file to a callback. _initialize checks the geometry, builds the top
 * bar, bottom bar and 2D scroll area, fills the folder spinner, stores the filters and calls
 * _sg_loadimages. _sg_loadimages resolves the spinner choice to a path, filters file names,
 * rebuilds _sg_piclist and one tile per entry, then decodes thumbnails. Tile tags, scroll-panel
 * view indexes and _sg_piclist indexes are kept equal, and every click handler relies on that.
 * _sg_btn_exit_click tears the views down, so _initialize must run again before reuse.
 */
package com.selneto.myshop;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class saubersgallery extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA for this instance only once, and loads the sub table only once per class
     * through the static htSubs. class_globals is raised on every call, so each _initialize resets
     * all fields to their defaults. CREATE is raised only when the BA is a ShellBA.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.selneto.myshop.saubersgallery");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
            if (ba.getClass().getName().endsWith("ShellBA")) 
			   ba.raiseEvent2(null, true, "CREATE", true, "com.selneto.myshop.saubersgallery", ba);
        }
        
		ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _sg_panelmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _sg_paneltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _sg_labeltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _sg_labelselected = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sg_imageviewselected = null;
public anywheresoftware.b4a.objects.PanelWrapper _sg_panelbottom = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sg_spinnerfolders = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sg_btn_exit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sg_btn_accept = null;
public flm.b4a.scrollview2d.ScrollView2DWrapper _sg_panelscroll = null;
/**
 * Comma-separated name filters set in _initialize; an empty value turns that filter off in
 * _sg_loadimages.
 */
public String _sg_fileprefixes = "";
public String _sg_fileexts = "";
public String _sg_showfirst = "";
/**
 * Each entry is "folder,file", and its index is the tile's tag and its position in the scroll
 * panel.
 */
public anywheresoftware.b4a.objects.collections.List _sg_piclist = null;
/**
 * Index into _sg_piclist of the highlighted tile, or -1 when nothing is selected.
 */
public int _sg_picselected = 0;
/**
 * Side of one grid cell in pixels, a third of the main panel's width.
 */
public int _sg_pnlsize = 0;
public Object _callbacktarget = null;
public com.selneto.myshop.main _main = null;
public com.selneto.myshop.snlc _snlcmodule = null;
public com.selneto.myshop.languages _languagesmodule = null;
public com.selneto.myshop.db _dbmodule = null;
public com.selneto.myshop.common _common = null;
public com.selneto.myshop.ggl _gglmodule = null;
public com.selneto.myshop.todo _todo = null;

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and always reports SubNotFound, so events are dispatched through the htSubs
// reflection table.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
_sg_panelmain = new anywheresoftware.b4a.objects.PanelWrapper();
_sg_paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
_sg_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_sg_labelselected = new anywheresoftware.b4a.objects.LabelWrapper();
_sg_imageviewselected = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sg_panelbottom = new anywheresoftware.b4a.objects.PanelWrapper();
_sg_spinnerfolders = new anywheresoftware.b4a.objects.SpinnerWrapper();
_sg_btn_exit = new anywheresoftware.b4a.objects.ButtonWrapper();
_sg_btn_accept = new anywheresoftware.b4a.objects.ButtonWrapper();
_sg_panelscroll = new flm.b4a.scrollview2d.ScrollView2DWrapper();
_sg_fileprefixes = "";
_sg_fileexts = "";
_sg_showfirst = "";
_sg_piclist = new anywheresoftware.b4a.objects.collections.List();
_sg_picselected = 0;
_sg_pnlsize = 0;
_callbacktarget = new Object();
return "";
}
public anywheresoftware.b4j.object.JavaObject  _getba() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
String _cls = "";
// main's processBA field is read statically.
_cls = "com.selneto.myshop.main";
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic(_cls);
// The returned JavaObject wraps main's processBA; _getcontext reads its "context" field for the
// getExternalFilesDirs call.
return _jo.GetFieldJO("processBA");
}
public anywheresoftware.b4j.object.JavaObject  _getcontext() throws Exception{
return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),_getba().GetField("context"));
}
public String  _getsdcardpath() throws Exception{
String _fstab = "";
String _line = "";
String _mountpoint = "";
int _linestart = 0;
int _lineend = 0;
int _pathstart = 0;
int _pathend = 0;
// Returns the first "dev_mount" entry of vold.fstab that is not the primary external storage
_fstab = __c.File.ReadString("/system/etc/","vold.fstab")+"\n";
while (true) {
// The search resumes at the end of the previous line, so each pass inspects the next "dev_mount "
// entry; with none left it returns an empty string.
_linestart = _fstab.indexOf("dev_mount ",_lineend);
if (_linestart<0) { 
return "";};
_lineend = _fstab.indexOf("\n",_linestart);
// A newline was added after the file's text, so the last entry ends like the others.
if (_lineend<0) { 
break;};
_line = _fstab.substring(_linestart,_lineend);
_pathstart = _line.indexOf("/");
if (_pathstart>=0) { 
// The mount point is the text from the first "/" up to "auto", trimmed; for a line "dev_mount
// sdcard /mnt/ext auto ..." that gives "/mnt/ext".
_pathend = _line.indexOf("auto",_pathstart);
if (_pathend>=_pathstart) { 
_mountpoint = _line.substring(_pathstart,_pathend).trim();
// A match equal to the primary external storage is skipped and the loop moves on to the next
// entry.
if ((_mountpoint).equals(__c.File.getDirRootExternal()) == false) { 
return _mountpoint;};
 };
 };
}
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parentpanel,int _top,int _height,String _fileprefixes,String _fileexts,String _extra_otg_fld,int _folderswitch,String _show1stimgs,Object _callbacktarg) throws Exception{
innerInitialize(_ba);
if (_parentpanel.IsInitialized()==__c.False) {
__c.ToastMessageShow("Parent is not initialized. Cancelling.",__c.False);
return "";
 };
// Cancels unless the top edge leaves at least 200 pixels of the parent; with a parent 1000 high, a
// top of 850 is rejected because 850 > 800.
if (_top>(_parentpanel.getHeight()-200)) {
__c.ToastMessageShow("Top is too low. Cancelling.",__c.False);
return "";
 };
// The height may overrun the parent's remaining space by at most 50 dip.
if (_height>((_parentpanel.getHeight()-_top)+__c.DipToCurrent(50))) {
__c.ToastMessageShow("Bottom is too high. Cancelling.",__c.False);
return "";
 };
_sg_panelmain.Initialize(ba,"SG_PanelMain");
_parentpanel.AddView((android.view.View)(_sg_panelmain.getObject()),0,_top,__c.PerXToCurrent(100,ba),_height);
_sg_panelmain.setColor(__c.Colors.RGB(255,255,240));
// Kept hidden while the child views and the grid are built.
_sg_panelmain.setVisible(__c.False);
_sg_paneltop.Initialize(ba,"SG_PanelTop");
_sg_panelmain.AddView((android.view.View)(_sg_paneltop.getObject()),0,0,_sg_panelmain.getWidth(),__c.DipToCurrent(42));
_sg_paneltop.LoadLayout("sgtoppanel",ba);
_sg_panelbottom.Initialize(ba,"SG_PanelBottom");
// The bottom bar is pinned to the last 50 dip of the main panel, and the scroll area fills the gap
// between the two bars.
_sg_panelmain.AddView((android.view.View)(_sg_panelbottom.getObject()),0,_sg_panelmain.getHeight()-__c.DipToCurrent(50),_sg_panelmain.getWidth(),__c.DipToCurrent(50));
_sg_panelbottom.LoadLayout("sgbottompanel",ba);
_sg_panelbottom.setHeight(__c.DipToCurrent(50));
_sg_panelscroll.Initialize(ba,_sg_panelmain.getWidth(),__c.DipToCurrent(200),"SG_PanelScroll");
_sg_panelmain.AddView((android.view.View)(_sg_panelscroll.getObject()),0,_sg_paneltop.getHeight(),_sg_panelmain.getWidth(),_sg_panelmain.getHeight()-_sg_paneltop.getHeight()-_sg_panelbottom.getHeight());
_sg_spinnerfolders.Clear();
_sg_spinnerfolders.Add("Cameras");
_sg_spinnerfolders.Add("PrivateCam");
_sg_spinnerfolders.Add("Download");
_sg_spinnerfolders.Add("Bluetooth");
_sg_spinnerfolders.Add("Pictures");
_sg_spinnerfolders.Add("Screenshots");
_sg_spinnerfolders.Add("FOTO");
_sg_spinnerfolders.Add("Storage Root");
_sg_spinnerfolders.Add("SD Card Root");
_sg_spinnerfolders.Add("USB / OTG");
if ((_extra_otg_fld.equals("") == false)) { 
_sg_spinnerfolders.Add(_extra_otg_fld);};
// A valid folder index locks the spinner on that folder and greys it out; any other value selects
// the last item, which is the extra folder when one was given and "USB / OTG" otherwise.
if (_folderswitch>-1 && _folderswitch<_sg_spinnerfolders.getSize()) {
_sg_spinnerfolders.setSelectedIndex(_folderswitch);
_sg_spinnerfolders.setEnabled(__c.False);
_sg_spinnerfolders.setTextColor(__c.Colors.RGB(160,160,160));
 }else {
_sg_spinnerfolders.setSelectedIndex(_sg_spinnerfolders.getSize()-1);
 };
_sg_fileprefixes = _fileprefixes;
_sg_fileexts = _fileexts;
_sg_showfirst = _show1stimgs;
_sg_piclist.Initialize();
_sg_picselected = -1;
// For a width of 1080 pixels each cell is 360 pixels, so three cells fill a row.
_sg_pnlsize = (int) (__c.Floor(_sg_panelmain.getWidth()/(double)3));
_callbacktarget = _callbacktarg;
// Needs the filters, _sg_pnlsize and the spinner selection set above.
_sg_loadimages();
// The panel is shown even when the first folder is not loaded, so another one can be picked.
_sg_panelmain.setVisible(__c.True);
return "";
}
public String  _setuppanel(anywheresoftware.b4a.objects.PanelWrapper _thepnl,int _id) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _api = null;
_api = new anywheresoftware.b4a.agraham.reflection.Reflection();
_thepnl.Initialize(ba,"");
// The tag is the index into _sg_piclist, which the click handlers read back.
_thepnl.setTag((Object)(_id));
_thepnl.setColor(__c.Colors.Transparent);
_api.Target = (Object)(_thepnl.getObject());
// The names are routed to _panel_click and _panel_longclick through the sub table.
_api.SetOnClickListener(ba,"Panel_Click");
_api.SetOnLongClickListener(ba,"Panel_LongClick");
return "";
}
public boolean  _panel_click(Object _view) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.PanelWrapper _prevpnl = null;
String[] _s = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(__c.Sender(ba)));
// The panel's tag picks the "folder,file" entry, which is split into folder and file name.
_s = __c.Regex.Split(",",BA.ObjectToString(_sg_piclist.Get((int) (BA.ObjectToNumber(_pnl.getTag())))));
try {
// A small decoded sample goes to the preview; if decoding throws, the rest of the block is
// skipped, so the previous selection and highlight stay unchanged.
_sg_imageviewselected.setBitmap(__c.LoadBitmapSample(_s[0],_s[1],36,36).getObject());
if ((_sg_picselected>-1)) { 
_prevpnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The previous tile is found by view index, which works because tiles were added in the same order
// as _sg_piclist.
_prevpnl.setObject((android.view.ViewGroup)(_sg_panelscroll.getPanel().GetView(_sg_picselected).getObject()));
_prevpnl.setColor(__c.Colors.Transparent);};
_sg_picselected = (int) (BA.ObjectToNumber(_pnl.getTag()));
_sg_labelselected.setText("Selected ID: "+BA.NumberToString(_sg_picselected));
_pnl.setColor(__c.Colors.Magenta);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.ToastMessageShow("Image file is corrupted",__c.False);
 };
return __c.True;
}
public boolean  _panel_longclick(Object _view) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
String[] _s = null;
String _msg = "";
String _bt2 = "";
String _t = "";
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(__c.Sender(ba)));
_msg = "";
_bt2 = "";
_t = "";
// Folder and file come from the same tag-indexed entry as in _panel_click.
_s = __c.Regex.Split(",",BA.ObjectToString(_sg_piclist.Get((int) (BA.ObjectToNumber(_pnl.getTag())))));
// Entries from the show-first list carry the assets folder, so they get no DELETE button and no
// size line.
if ((_s[0]).equals("AssetsDir")) { 
_bt2 = "";
_t = "";
 }else {
_bt2 = "DELETE";
_t = "Size: "+BA.NumberToString(__c.File.Size(_s[0],_s[1]))+" Bytes";
 };
_msg = "Selected ID: "+BA.ObjectToString(_pnl.getTag())+__c.CRLF+"Folder: "+_s[0]+__c.CRLF+"File: "+_s[1]+__c.CRLF+_t;
_msg = BA.NumberToString(__c.Msgbox2(_msg,"Selected image",_bt2,"CANCEL","",(android.graphics.Bitmap)(__c.Null),ba));
// Msgbox2 returns a number, so both sides are compared as strings.
if ((_msg).equals(BA.NumberToString(__c.DialogResponse.POSITIVE))) { 
_msg = BA.NumberToString(__c.Msgbox2("Are you SURE ?","Delete image","YES","CANCEL","",(android.graphics.Bitmap)(__c.Null),ba));
if ((_msg).equals(BA.NumberToString(__c.DialogResponse.POSITIVE))) { 
try {
if (__c.File.Delete(_s[0],_s[1])) { 
// Reloading rebuilds the grid from the folder, so IDs are renumbered and the selection is reset.
_sg_loadimages();
__c.ToastMessageShow("Deleted successfully, R.I.P",__c.False);
 }else {
__c.ToastMessageShow("Delete image FAILED",__c.False);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.ToastMessageShow("ERROR: DELETE FAILED",__c.False);
 };
 };
 };
return __c.True;
}
public String  _sg_btn_accept_click() throws Exception{
String[] _s = null;
// The size check also covers a selection index left over after _sg_btn_exit_click cleared the
// list.
if ((_sg_picselected<0) || (_sg_piclist.getSize()<1)) { 
__c.Msgbox("Please select an image","MyShop Gallery",ba);
 }else {
_s = __c.Regex.Split(",",BA.ObjectToString(_sg_piclist.Get(_sg_picselected)));
// MSGallery_Result on the callback target receives the folder and file name as two arguments; the
// gallery then closes itself.
__c.CallSubNew3(ba,_callbacktarget,"MSGallery_Result",(Object)(_s[0]),(Object)(_s[1]));
_sg_btn_exit_click();
 };
return "";
}
public String  _sg_btn_exit_click() throws Exception{
// Clears the list, removes every child view, hides the main panel and detaches it from its parent.
_sg_piclist.Clear();
_sg_panelmain.RemoveAllViews();
_sg_panelmain.setVisible(__c.False);
_sg_panelmain.RemoveView();
return "";
}
public String  _sg_imageviewselected_click() throws Exception{
String[] _s = null;
String _t = "";
if ((_sg_picselected<0) || (_sg_piclist.getSize()<1)) { 
__c.Msgbox("No image selected","Selected image",ba);
 }else {
_t = "";
_s = __c.Regex.Split(",",BA.ObjectToString(_sg_piclist.Get(_sg_picselected)));
// Assets entries skip File.Size and show no size line.
if ((_s[0]).equals("AssetsDir")) { 
_t = "";
 }else {
_t = "Size: "+BA.NumberToString(__c.File.Size(_s[0],_s[1]))+" Bytes";
 };
__c.Msgbox("Selected ID: "+BA.NumberToString(_sg_picselected)+__c.CRLF+"Folder: "+_s[0]+__c.CRLF+"File: "+_s[1]+__c.CRLF+_t,"Selected image",ba);
 };
return "";
}
public String  _sg_labeltitle_click() throws Exception{
__c.Msgbox("Total Images: "+BA.NumberToString(_sg_piclist.getSize())+__c.CRLF+_sg_labelselected.getText(),"Status",ba);
return "";
}
public String  _sg_loadimages() throws Exception{
String _foldr = "";
anywheresoftware.b4a.phone.Phone _ph = null;
anywheresoftware.b4a.objects.collections.List _cams = null;
anywheresoftware.b4a.objects.collections.List _freturn = null;
int _index = 0;
String _s = "";
String[] _arrstr = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _leftbound = 0;
int _topbound = 0;
int _i = 0;
int _k = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
int _errcount = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
boolean _condition = false;
String[] _arr1 = null;
int _ii = 0;
_foldr = "";
_ph = new anywheresoftware.b4a.phone.Phone();
_cams = new anywheresoftware.b4a.objects.collections.List();
// The spinner index selects how the folder is found; each case leaves a path, an empty string,
// "not found" or "cancel" in _foldr.
switch (BA.switchObjectToInt(_sg_spinnerfolders.getSelectedIndex(),0,1,2,3,4,5,6,7,8,9,10)) {
case 0: {
_freturn = new anywheresoftware.b4a.objects.collections.List();
_freturn.Initialize();
_cams.Initialize();
try {
anywheresoftware.b4a.objects.collections.List _cc = null;
// Case 0 lists the subfolders of DCIM and lets the user choose one.
_cc = __c.File.ListFiles(__c.File.Combine(__c.File.getDirRootExternal(),"DCIM"));
if (_cc.IsInitialized()==__c.True && _cc.getSize()>0) { 
{
final int step = 1;
final int limit = _cc.getSize()-1;
_index = 0;
for (;_index <= limit ;_index = _index + step ) {
_s = BA.ObjectToString(_cc.Get(_index));
// Skips these three names and keeps only directories.
if (__c.Not(_s.equals(".SE")) && __c.Not(_s.equals(".cfg")) && __c.Not(_s.equals(".PrivateCam"))) { 
if (__c.File.IsDirectory(__c.File.Combine(__c.File.getDirRootExternal(),"DCIM"),_s)) { 
_cams.Add((Object)(_s));
 };
 };
 }
};
if (_cams.getSize()<1) { 
_foldr = "not found";
 }else {
// the last entry of the list is the cancel option
_cams.Add(main._langstrings.Get(38));
// The cancel entry is the default choice; a negative result, from dismissing the list, or picking
// the last entry both count as cancel.
_index = __c.InputList(_cams,BA.ObjectToString(main._langstrings.Get(155)),_cams.getSize()-1,ba);
if ((_index<0) || (_index==_cams.getSize()-1)) { 
_foldr = "cancel";
 }else {
_foldr = __c.File.Combine(__c.File.getDirRootExternal(),"DCIM")+"/"+BA.ObjectToString(_cams.Get(_index));
 };
 };
 }else {
_foldr = "not found";
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_foldr = "not found";
 };
 break; }
case 1: {
// Probes three places for .PrivateCam in order; the first that exists wins.
if (__c.File.Exists(__c.File.getDirRootExternal(),".PrivateCam")) { 
_foldr = __c.File.Combine(__c.File.getDirRootExternal(),".PrivateCam");
 }else if(__c.File.Exists(__c.File.Combine(__c.File.getDirRootExternal(),"DCIM"),".PrivateCam")) { 
_foldr = __c.File.Combine(__c.File.getDirRootExternal(),"DCIM/.PrivateCam");
 }else if(__c.File.Exists(__c.File.getDirDefaultExternal(),".PrivateCam")) { 
_foldr = __c.File.Combine(__c.File.getDirDefaultExternal(),".PrivateCam");
 }else {
_foldr = "";
 };
 break; }
case 2: {
_foldr = __c.File.Combine(__c.File.getDirRootExternal(),"Download");
 break; }
case 3: {
// Falls back to the plain Download folder when no bluetooth folder is found.
if (__c.File.Exists(__c.File.getDirRootExternal(),"bluetooth")) { 
_foldr = __c.File.Combine(__c.File.getDirRootExternal(),"bluetooth");
 }else if(__c.File.Exists(__c.File.Combine(__c.File.getDirRootExternal(),"Download"),"bluetooth")) { 
_foldr = __c.File.Combine(__c.File.getDirRootExternal(),"Download/bluetooth");
 }else {
_foldr = __c.File.Combine(__c.File.getDirRootExternal(),"Download");
 };
 break; }
case 4: {
_foldr = __c.File.Combine(__c.File.getDirRootExternal(),"Pictures");
 break; }
case 5: {
// Tries Pictures/Screenshots, then DCIM/Screenshots, then a Screenshots folder at the root.
if (__c.File.Exists(__c.File.Combine(__c.File.getDirRootExternal(),"Pictures"),"Screenshots")) { 
_foldr = __c.File.Combine(__c.File.getDirRootExternal(),"Pictures/Screenshots");
 }else if(__c.File.Exists(__c.File.Combine(__c.File.getDirRootExternal(),"DCIM"),"Screenshots")) { 
_foldr = __c.File.Combine(__c.File.getDirRootExternal(),"DCIM/Screenshots");
 }else if(__c.File.Exists(__c.File.getDirRootExternal(),"Screenshots")) { 
_foldr = __c.File.Combine(__c.File.getDirRootExternal(),"Screenshots");
 }else {
_foldr = "";
 };
 break; }
case 6: {
_foldr = __c.File.Combine(__c.File.getDirRootExternal(),"FOTO");
 break; }
case 7: {
_foldr = __c.File.getDirRootExternal();
 break; }
case 8: {
try {
// getExternalFilesDirs is called through the context only on SDK versions above 18; older ones
// parse vold.fstab.
if (_ph.getSdkVersion()>18) { 
Object[] _dirs = null;
_dirs = (Object[])(_getcontext().RunMethod("getExternalFilesDirs",new Object[]{__c.Null}));
_foldr = "";
// the last entry wins, which is the removable storage if there is one
for (int _d = 0; _d < _dirs.length; _d++) {
_foldr = BA.ObjectToString(_dirs[_d]);
}
// When the last entry is the app's own folder on primary storage, no removable card was found.
if ((_foldr).equals(__c.File.Combine(__c.File.getDirRootExternal(),"/Android/data/com.selneto.myshop/files"))) { 
_foldr = "";
 };
 }else {
_foldr = _getsdcardpath();
if ((_foldr).equals("") == false) { 
if (__c.File.Exists(_foldr,"")==__c.False) { 
_foldr = "";
 };
 }else {
_foldr = "";
 };
 };
// These two fixed paths are tried only when the steps above found nothing.
if ((_foldr).equals("")) { 
if (__c.File.Exists("/extsdcard","")) { 
_foldr = "/extsdcard";
 }else if(__c.File.Exists("/storage/sdcard2","")) { 
_foldr = "/storage/sdcard2";
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.ToastMessageShow("Storage not accessible",__c.False);
return "";
 };
if ((_foldr).equals("") == false) { 
// Strips the app-specific suffix to reach the card root, so
// "/storage/card/Android/data/com.selneto.myshop/files" becomes "/storage/card".
_foldr = _foldr.replace("/Android/data/com.selneto.myshop/files","");
 }else {
_foldr = "not found";
 };
 break; }
case 9: {
try {
// Probes fixed USB mount paths in this order and keeps the first that exists; none leaves _foldr
// empty, which becomes "not found".
if (__c.File.Exists("/storage/usba","")) { 
_foldr = "/storage/usba";
 }else if(__c.File.Exists("/storage/UsbDriveA","")) { 
_foldr = "/storage/UsbDriveA";
 }else if(__c.File.Exists("/storage/usbotg","")) { 
_foldr = "/storage/usbotg";
 }else if(__c.File.Exists("/storage/USBdisk1","")) { 
_foldr = "/storage/USBdisk1";
 }else if(__c.File.Exists("/storage/udisk","")) { 
_foldr = "/storage/udisk";
 }else if(__c.File.Exists("/Removable/USBdisk1","")) { 
_foldr = "/Removable/USBdisk1";
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.ToastMessageShow("Storage not accessible",__c.False);
return "";
 };
if ((_foldr).equals("") == false) { 
 }else {
_foldr = "not found";
 };
 break; }
case 10: {
// Only present when an extra folder was passed; "Internal" maps to the app's internal folder, and
// any other text is taken as relative to the external root.
if ((_sg_spinnerfolders.GetItem(10)).equals("Internal")) { 
_foldr = __c.File.getDirInternal();
 }else {
_foldr = __c.File.Combine(__c.File.getDirRootExternal(),_sg_spinnerfolders.GetItem(10));
 };
 break; }
default: {
_foldr = "";
 break; }
}
;
// Only case 0 yields "cancel"; "not found" and empty values fail the directory check below and
// show "Folder not found".
if ((_foldr).equals("cancel")) { 
__c.ToastMessageShow("Cancelled by user",__c.False);
return "";
 };
try {
// The full path is passed as the file name, with no separate folder.
if ((__c.File.IsDirectory("",_foldr))) { 
 }else {
__c.ToastMessageShow("Folder not found",__c.False);
return "";
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.Msgbox("This folder cannot be read","No access",ba);
return "";
 };
_cams = new anywheresoftware.b4a.objects.collections.List();
_cams.Initialize();
_freturn = new anywheresoftware.b4a.objects.collections.List();
_freturn.Initialize();
// ListFiles returns bare names, so the folder is prepended later when entries are stored.
_freturn = __c.File.ListFiles(_foldr);
if (_freturn.IsInitialized()==__c.True && _freturn.getSize()>0) { 
{
final int step = 1;
final int limit = _freturn.getSize()-1;
_index = 0;
for (;_index <= limit ;_index = _index + step ) {
_s = BA.ObjectToString(_freturn.Get(_index));
// A name passes when it starts with any listed prefix; with "IMG_,DSC", "IMG_001.jpg" passes and
// "photo.jpg" is cleared. Prefixes are not trimmed.
if ((_sg_fileprefixes.equals("") == false)) { 
_condition = false;
_arr1 = __c.Regex.Split(",",_sg_fileprefixes);
{
final int stepPrefix = 1;
final int limitPrefix = _arr1.length-1;
_ii = 0;
for (;_ii <= limitPrefix ;_ii = _ii + stepPrefix ) {
if (_s.startsWith(_arr1[_ii])) { 
_condition = __c.True;};
 }
};
if (_condition==__c.False) { 
_s = "";};
 };
// Runs only on names that survived the prefix check; with "jpg, png" each extension is trimmed and
// dotted, so "a.png" matches ".png".
if ((_s.equals("") == false) && (_sg_fileexts.equals("") == false)) { 
_condition = false;
_arr1 = __c.Regex.Split(",",_sg_fileexts);
{
final int stepExt = 1;
final int limitExt = _arr1.length-1;
_ii = 0;
for (;_ii <= limitExt ;_ii = _ii + stepExt ) {
if (_s.endsWith("."+_arr1[_ii].trim())) { 
_condition = __c.True;};
 }
};
if (_condition==__c.False) { 
_s = "";};
 };
if ((_s.equals("") == false)) { 
_cams.Add((Object)(_s));};
 }
};
 };
// The progress dialog appears only for more than nine matching files; DoEvents lets it draw before
// the blocking work.
if ((_cams.getSize()>9)) { 
__c.ProgressDialogShow(ba,"Working...");
__c.DoEvents();
 };
// The old grid and list are cleared together so IDs restart at 0 and stay aligned with view
// indexes.
_sg_panelscroll.getPanel().RemoveAllViews();
_sg_piclist.Clear();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_i = -1;
_leftbound = 0;
_topbound = 0;
if ((_sg_showfirst.equals("") == false)) { 
_arr1 = __c.Regex.Split(",",_sg_showfirst);
{
final int step = 1;
final int limit = _arr1.length-1;
_k = 0;
for (;_k <= limit ;_k = _k + step ) {
// Show-first images come from the assets folder and take the first IDs, before the folder's files.
_sg_piclist.Add((Object)(__c.File.getDirAssets()+","+_arr1[_k]));
_i = _i+1;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_setuppanel(_p,_i);
_sg_panelscroll.getPanel().AddView((android.view.View)(_p.getObject()),_leftbound+__c.DipToCurrent(1),_topbound+__c.DipToCurrent(1),_sg_pnlsize-__c.DipToCurrent(2),_sg_pnlsize-__c.DipToCurrent(2));
// With 360-pixel cells, leftbound goes 0, 360, 720, then 1080, which passes 720 and wraps to a new
// row.
_leftbound = _leftbound+_sg_pnlsize;
// three panels per row
if ((_leftbound>_sg_pnlsize*2)) { 
_leftbound = 0;
_topbound = _topbound+_sg_pnlsize;
 };
 }
};
 };
if (_cams.getSize()<1) { 
__c.ToastMessageShow("No images found",__c.False);}
else {
{
final int step = 1;
final int limit = _cams.getSize()-1;
_index = 0;
for (;_index <= limit ;_index = _index + step ) {
// Folder files follow the assets, continuing the same ID counter and grid position.
_sg_piclist.Add((Object)(_foldr+","+BA.ObjectToString(_cams.Get(_index))));
_i = _i+1;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_setuppanel(_p,_i);
_sg_panelscroll.getPanel().AddView((android.view.View)(_p.getObject()),_leftbound+__c.DipToCurrent(1),_topbound+__c.DipToCurrent(1),_sg_pnlsize-__c.DipToCurrent(2),_sg_pnlsize-__c.DipToCurrent(2));
_leftbound = _leftbound+_sg_pnlsize;
if ((_leftbound>_sg_pnlsize*2)) { 
_leftbound = 0;
_topbound = _topbound+_sg_pnlsize;
 };
 }
};
 };
// The scrolling content is one cell taller than topbound; four images leave topbound at 360 and
// give a height of 720.
_sg_panelscroll.getPanel().setHeight(_topbound+_sg_pnlsize);
_sg_panelmain.setVisible(__c.True);
// Lets the empty grid draw before the thumbnails are decoded one by one.
__c.DoEvents();
_errcount = 0;
{
final int step = 1;
final int limit = _sg_panelscroll.getPanel().getNumberOfViews()-1;
_k = 0;
for (;_k <= limit ;_k = _k + step ) {
// View k of the scroll panel is paired with _sg_piclist entry k; _p is reused only as a wrapper.
_p.setObject((android.view.ViewGroup)(_sg_panelscroll.getPanel().GetView(_k).getObject()));
try {
_arrstr = __c.Regex.Split(",",BA.ObjectToString(_sg_piclist.Get(_k)));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
// Decodes a sample of about 128 pixels per side to limit memory for each tile.
_iv.setBitmap(__c.LoadBitmapSample(_arrstr[0],_arrstr[1],128,128).getObject());
_iv.setGravity(__c.Gravity.FILL);
_p.AddView((android.view.View)(_iv.getObject()),__c.DipToCurrent(4),__c.DipToCurrent(4),_sg_pnlsize-__c.DipToCurrent(10),_sg_pnlsize-__c.DipToCurrent(10));
 } 
       catch (Exception e) {
			ba.setLastException(e);
// A file that fails to decode gets a red label in its tile instead of an image and is counted for
// the summary toast.
_errcount = _errcount+1;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText("Cannot load this image");
_lbl.setTextColor(__c.Colors.Red);
_lbl.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_p.AddView((android.view.View)(_lbl.getObject()),__c.DipToCurrent(20),__c.DipToCurrent(40),_sg_pnlsize-__c.DipToCurrent(40),_sg_pnlsize-__c.DipToCurrent(40));
 };
 }
};
// The rebuild renumbers tiles, so any earlier selection and preview are cleared.
_sg_picselected = -1;
_sg_labelselected.setText("Selected ID: none");
_sg_imageviewselected.setBitmap((android.graphics.Bitmap)(__c.Null));
if (_errcount>0) { 
__c.ToastMessageShow("Loading errors: "+BA.NumberToString(_errcount),__c.False);};
// Also runs when the dialog was never shown, which happens for nine or fewer files.
__c.ProgressDialogHide();
return "";
}
public String  _sg_panelmain_click() throws Exception{
return "";
}
public String  _sg_spinnerfolders_itemclick(int _position,Object _value) throws Exception{
__c.DoEvents();
// The spinner is hidden during the blocking reload, and DoEvents lets that hidden state draw
// first.
_sg_spinnerfolders.setVisible(__c.False);
__c.DoEvents();
_sg_loadimages();
_sg_spinnerfolders.setVisible(__c.True);
return "";
}
}
