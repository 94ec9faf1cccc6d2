/*
 * Integer ids for data-binding variables, one public constant per variable name, numbered from 0
 * to 124 without gaps. Binding code passes an id to pick which variable a value goes to.
 * DataBinderMapperImpl.convertBrIdToString turns an id back into a name only for 0, the sole entry
 * in its table, and returns null for every other id. Names that differ only in letter case are
 * separate Java identifiers, so each one has its own id.
 */
package com.sensetime.aid.senseface.videoplayer;

public class BR {
  /**
   * Id 0 is the only one that InnerBrLookup maps back to a string, "_all".
   */
  public static final int _all = 0;

  /**
   * Entries from here through voiceActivityViewModel follow character-code order. Names starting
   * with a capital letter therefore come first, at 1 to 34, and names starting with a lower-case
   * letter follow, at 35 to 68.
   */
  public static final int AddGroupViewModel = 1;

  public static final int AddLabelViewModel = 2;

  public static final int AddRefPersonViewModel = 3;

  public static final int AlarmEventDetailViewModel = 4;

  public static final int AlarmEventViewModel = 5;

  public static final int AlarmMessageViewModel = 6;

  public static final int AuditViewModel = 7;

  public static final int CallViewModel = 8;

  public static final int CommonWebModel = 9;

  public static final int DeviceGuideViewModel = 10;

  public static final int ElderGuardViewModel = 11;

  public static final int InviteMemberViewModel = 12;

  public static final int InviteMessageDetailViewModel = 13;

  public static final int LabelViewModel = 14;

  public static final int NightGuardViewModel = 15;

  public static final int PersonAndDeviceRefViewModel = 16;

  public static final int PersonDetailViewModel = 17;

  public static final int PersonInfoViewModel = 18;

  public static final int PhotoBrowseViewModel = 19;

  public static final int RecordPlayViewModel = 20;

  public static final int RefDevViewModel = 21;

  public static final int SearchViewModel = 22;

  public static final int SettingViewModel = 23;

  public static final int ShopViewModel = 24;

  public static final int SmartViewModel = 25;

  public static final int StaffDetailViewModel = 26;

  public static final int StaffManagerViewModel = 27;

  public static final int StaffViewModel = 28;

  public static final int StudentsViewModel = 29;

  public static final int SystemMessageViewModel = 30;

  public static final int TabViewModel = 31;

  public static final int TrackViewModel = 32;

  public static final int TrafficAnalysisViewModel = 33;

  public static final int WhiteListViewModel = 34;

  public static final int cameraInfoViewModel = 35;

  public static final int cloudRecordSettingActivityViewModel = 36;

  public static final int contactViewModel = 37;

  public static final int deviceMoreSamrtDetailViewModel = 38;

  public static final int deviceMoreSamrtViewModel = 39;

  public static final int deviceSamrtDetailViewModel = 40;

  public static final int deviceSamrtViewModel = 41;

  public static final int deviceSettingActivityViewModel = 42;

  public static final int deviceVideoModel = 43;

  public static final int editEventVideoViewModel = 44;

  public static final int homepageviewmodel = 45;

  public static final int hotAreaSettingViewModel = 46;

  public static final int idCardActivityViewModel = 47;

  public static final int messagemodel = 48;

  public static final int msgdetailmodel = 49;

  public static final int msgmainmodel = 50;

  public static final int mypageviewmodel = 51;

  public static final int notOpenedSmartAlgoViewModel = 52;

  public static final int openedSmartAlgoViewModel = 53;

  public static final int recordPlayFragmentUIViewModel = 54;

  public static final int recordPlayFragmentViewModel = 55;

  public static final int roiSettingViewModel = 56;

  public static final int settinglawviewmodel = 57;

  public static final int sleepSettingViewModel = 58;

  public static final int smartAlgoActivationViewModel = 59;

  public static final int smartAlgoSetViewModel = 60;

  public static final int spaceActivityViewModel = 61;

  public static final int unregisterviewmodel = 62;

  public static final int updateCameraNameViewModel = 63;

  public static final int upgradeViewModel = 64;

  public static final int usernameviewmodel = 65;

  /**
   * viewModel and viewmodel differ only in one letter's case yet hold different ids, 66 and 67, so
   * binding code must use the exact spelling.
   */
  public static final int viewModel = 66;

  public static final int viewmodel = 67;

  public static final int voiceActivityViewModel = 68;

  // Names the app's other binding holders passed; one class holds them all.
  public static final int VARIABLE_ID = 69;

  /**
   * A second alphabetical run starts here at 70 and ends at whiteList. Many of its names match
   * first-run names apart from the case of the first letter, such as addGroupViewModel at 70
   * beside AddGroupViewModel at 1, and each keeps its own id.
   */
  public static final int addGroupViewModel = 70;

  public static final int addLabelViewModel = 71;

  public static final int addRefPersonViewModel = 72;

  public static final int alarmEventDetailViewModel = 73;

  public static final int alarmEventViewModel = 74;

  public static final int auditViewModel = 75;

  public static final int callViewModel = 76;

  public static final int cameraInfoActivityViewModel = 77;

  public static final int cameraNameViewModel = 78;

  public static final int cloudAndAudioVM = 79;

  public static final int contactActivityViewModel = 80;

  public static final int detailFragment = 81;

  public static final int deviceActivity = 82;

  public static final int deviceGuideViewModel = 83;

  public static final int deviceMoreSmartDetailViewModel = 84;

  public static final int deviceMoreSmartViewModel = 85;

  public static final int deviceSmartDetailViewModel = 86;

  public static final int deviceSmartViewModel = 87;

  public static final int elderGuardViewModel = 88;

  public static final int guideViewModel = 89;

  public static final int inviteDetailViewModel = 90;

  public static final int inviteMemberViewModel = 91;

  public static final int labelVM = 92;

  /**
   * LabelViewModel, labelViewModel and labelviewmodel are three distinct ids, 14, 93 and 94.
   */
  public static final int labelViewModel = 93;

  public static final int labelviewmodel = 94;

  public static final int mPresenter = 95;

  public static final int messageSettingViewModel = 96;

  public static final int messageViewModel = 97;

  public static final int myPageViewModel = 98;

  public static final int nightGuardVM = 99;

  public static final int nightGuardViewModel = 100;

  public static final int perInfoActivity = 101;

  public static final int personAndDeviceRefViewModel = 102;

  public static final int personAndDeviceViewModel = 103;

  public static final int personDetailActivity = 104;

  public static final int personDetailViewModel = 105;

  public static final int photoBrowseActivity = 106;

  public static final int refActivity = 107;

  public static final int resetViewModel = 108;

  public static final int searchInputviewmodel = 109;

  public static final int settingViewModel = 110;

  public static final int staffDetailViewModel = 111;

  public static final int staffManagerViewModel = 112;

  public static final int staffViewModel = 113;

  public static final int students = 114;

  public static final int studentsViewModel = 115;

  public static final int tabViewModel = 116;

  public static final int termsServiceViewModel = 117;

  public static final int trafficAnalysis = 118;

  public static final int userUnregisterViewModel = 119;

  public static final int usernameEditViewModel = 120;

  public static final int v = 121;

  /**
   * variableId, 122, and VARIABLE_ID, 69, are unrelated constants despite their similar words.
   */
  public static final int variableId = 122;

  public static final int vm = 123;

  /**
   * whiteList, at 124, is the highest id, so the class holds 125 constants counting from 0.
   */
  public static final int whiteList = 124;
}
