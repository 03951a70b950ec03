/*
 * SAX handler that turns a menu XML document into app-wide section objects: a home tab with ads,
 * an about menu with nested sub-items, a contact list, a locate list with geocoded addresses, and
 * a more list. startElement picks the section from each MenuItem's page_master_id and raises one
 * flag per section. Nested MenuItems inside a section are typed by app_type_id into mAppId, and
 * endElement uses the flag and mAppId to route each closed element's buffered text into the
 * current object. A section's finished list is handed to its owner when the next section's
 * MenuItem opens, or at the Menu close for the more list, so page 3 needs page 2 before it and the
 * Menu close needs page 4. Address closes in the locate section make a blocking HTTP request
 * during the parse.
 */
package com.android.soap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.locateus.LocateAddress;
import com.android.locateus.LocateUs;
import com.android.more.MenuItem;
import com.android.more.More;
import com.android.more.SubMenuItem;
import com.android.more.Video;
import com.android.more.Videos;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.ListIterator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLHandler extends DefaultHandler {

	/**
	 * Obtained through getInstance when the handler is built, so the parse fills an object that
	 * other code can reach the same way; getHomeMenuItem returns it.
	 */
	private HomeMenuItem mHomeTab = HomeMenuItem.getInstance();
	/**
	 * Ads collected in the home section. The same list object is handed to mHomeTab at every
	 * MenuItem close there, so ads appended later still show up in it.
	 */
	private ArrayList<Adds> localAddList = new ArrayList<Adds>();
	/**
	 * Section flags. endElement checks them in the order home, about, contact, locate, more, and
	 * only the first set flag handles a close.
	 */
	private boolean bHomeMenuItem, bAboutItem;
	private AboutMenuItem mAboutMenuItem = AboutMenuItem.getInstance();
	private AboutSubItem mAboutSubItem = null;
	private String mMenuId, mMenuTitle, id;
	private StringBuffer mStringBuffer;
	/**
	 * This initial Adds receives any Image or DestinationURL text that closes before the first Ad
	 * opens.
	 */
	private Adds mLocalAdd = new Adds();
	private ArrayList<String> mPhotoUrl = new ArrayList<String>();
	private boolean mFlag = true, mPhotos;
	private boolean mTop = true;
	private int mParsable = 0;
	/**
	 * Depth of the current MenuItem below the about item; it indexes mAboutSubItemLinkedList.
	 */
	private int mlevel = 0;
	private LinkedList<AboutSubItem> mAboutSubItemLinkedList = null;
	private ListIterator<AboutSubItem> mAboutSubIterator = null;
	private String mContent = "jordan";
	/**
	 * Id of the parent for the next about sub-item that opens; it moves down on open and back up
	 * on close.
	 */
	private String mPrevId = null;
	/**
	 * Set when an about Content closes and cleared when a sub-item consumes it. mContent is read
	 * only while this is true, so its initial value never reaches a sub-item.
	 */
	private boolean mContentFlag = false, bAboutSub;
	private ContactUs mContactUs = null;
	private boolean mContactUsFlag = false;
	private ContactInformation mContactInformation = null;
	private Email mEmail = null;
	private Address mContactUsAddress = null;
	private Phone mPhone = null;
	private Cal mCal = null;
	private RequestAppointment mRequestAppointment = null;
	/**
	 * Contact items appended at their MenuItem close; given to mContactUs when the page 3 MenuItem
	 * opens.
	 */
	private ArrayList<Object> mContactUsArrayList = new ArrayList<Object>();
	private More mMore = null;
	private com.android.more.Address mMoreAddress = null;
	private ArrayList<Object> mMoreArrayList = new ArrayList<Object>();
	private MenuItem mMoreMenuItem = null;
	private SubMenuItem mMoreSubMenuItem = null;
	private String mMoreParentId = null;
	private ArrayList<String> mMorePhotoSet = null;
	private Bitmap mMorePhoto = null;
	private ArrayList<Video> mMoreVideosSet = null;
	private Video mMoreVideo = null;
	private Videos mMoreVideos = null;
	private LocateUs mLocateUs = null;
	private LocateAddress mLocateAddress = null;
	/**
	 * Type of the typed MenuItem currently open in the contact or more section; endElement
	 * switches on it.
	 */
	private int mAppId;
	private int mMoreLevel = 0;
	/**
	 * Cleared by the first Zip close in the contact section and never set back.
	 */
	private boolean mLocateUsFlag, mMoreFlag, firstAddress = true;
	/**
	 * Held between elements so a later weekday close can copy them into a Cal.
	 */
	private String mStartTime, mEndTime;
	
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		// Both fields are overwritten at every element start, including non-MenuItem ones, and
		// become null when the attribute is absent.
		this.mMenuId = attributes.getValue("page_master_id");
		this.mMenuTitle = attributes.getValue("title");
		if (localName.equalsIgnoreCase("MenuItem")) {
			String pagemasterid = attributes.getValue("page_master_id");
			// The value is read without a null check, so a MenuItem without page_master_id throws
			// NullPointerException here.
			if (pagemasterid.equalsIgnoreCase("5")) {
				bHomeMenuItem = true;
				bAboutItem = false;
				mHomeTab.setTitle(attributes.getValue("title"));
				mHomeTab.setPageMasterId(attributes.getValue("page_master_id"));
				id = attributes.getValue("page_master_id");
			} else if (pagemasterid.equalsIgnoreCase("1")) {
				bHomeMenuItem = false;
				bAboutItem = true;
				mAboutMenuItem.setTitle(attributes.getValue("title"));
				mAboutMenuItem.setPage_master_id(attributes
						.getValue("page_master_id"));
				// A fresh list for the about section. It is attached to mAboutMenuItem only when
				// the page 2 MenuItem opens.
				mAboutSubItemLinkedList = new LinkedList<AboutSubItem>();
				mAboutMenuItem.setIsActive(attributes.getValue("is_active"));
				mAboutMenuItem.setshow_share_link(Boolean.parseBoolean(attributes.getValue("show_share_link")));
				mAboutMenuItem.setApp_type_id(attributes.getValue("app_type_id"));
				// The about item's own id becomes the parent of its first-level sub-items.
				mPrevId = mAboutMenuItem.getPage_master_id();
			} else if (pagemasterid.equalsIgnoreCase("2")) {
				bAboutItem = false;
				bHomeMenuItem = false;
				// Hands over the about sub-items collected so far. bAboutItem is cleared just
				// above, so no more are added after this.
				mAboutMenuItem.setLinkedListSubMenu(mAboutSubItemLinkedList);
				mContactUs = ContactUs.getInstance();
				mContactUs.setAppId(attributes.getValue("app_type_id"));
				mContactUs.setMasterId(attributes.getValue("page_master_id"));
				mContactUs.setIsActive(attributes.getValue("is_active"));
				mContactUs.setShowShare(attributes.getValue("show_share_link"));
				mContactUs.setTitle(attributes.getValue("title"));
				mContactUsFlag = true;
			} else if (pagemasterid.equalsIgnoreCase("3")) {
				mContactUsFlag = false;
				// mContactUs is set only by the page 2 branch, so a page 3 MenuItem without one
				// before it throws NullPointerException. After this, closes route to the locate
				// branch.
				mContactUs.setArrayList(mContactUsArrayList);
				mLocateUs = LocateUs.getInstance();
				mLocateUs.setAppId(attributes.getValue("app_type_id"));
				mLocateUs.setIsActive(attributes.getValue("is_active"));
				mLocateUs.setMasterId(attributes.getValue("page_master_id"));
				mLocateUs.setTitle(attributes.getValue("title"));
				mLocateUs.setShowShare(attributes.getValue("show_share_link"));
				mLocateUsFlag = true;
			} else if(pagemasterid.equalsIgnoreCase("4")) {
				mLocateUsFlag = false;
				System.out.println("11111111111111111111111111111111111111111111111111111111more");
				mMore = More.getInstance();
				System.out.println("mmore-----------------------------------------------"+mMore);
				mMore.setAppId(attributes.getValue("app_type_id"));
				mMore.setIsActive(attributes.getValue("is_active"));
				mMore.setMasterId(attributes.getValue("page_master_id"));
				mMore.setShowShare(attributes.getValue("show_share_link"));
				mMore.setTitle(attributes.getValue("title"));
				mMoreFlag = true;
			}
			// bAboutItem stays true until page 2 opens, so every MenuItem opened in between, at
			// any depth, becomes a sub-item. The next check excludes the about item itself.
			if (bAboutItem == true) {
				if (!attributes.getValue("page_master_id").equals("1")) {
					mlevel++;
					mAboutSubItem = new AboutSubItem();
					mAboutSubItem.setIs_Active(Boolean.parseBoolean(attributes
							.getValue("is_active")));
					mAboutSubItem.setChildOf(mPrevId);
					mAboutSubItem.setLevel(mlevel);
					mAboutSubItem.setApp_type_id(attributes
							.getValue("app_type_id"));
					mAboutSubItem.setShowShareLink(Boolean
							.parseBoolean(attributes.getValue("show_share_link")));
					mAboutSubItem.setTitle(attributes.getValue("title"));
					mAboutSubItem.setpage_master_id(attributes.getValue("page_master_id"));
					// The new item is inserted at index depth-1. For about > A > B: A opens with
					// mlevel 1 at index 0, child of "1"; B opens with mlevel 2 at index 1, child
					// of A's id. A sibling C opened after B closes also gets mlevel 2 and goes in
					// at index 1, moving B to index 2.
					mAboutSubItemLinkedList.add(mlevel - 1, mAboutSubItem);
					// The item just opened becomes the parent of any MenuItem opened inside it.
					mPrevId = attributes.getValue("page_master_id");
				}
			}
			if (mContactUsFlag) {
				if (!attributes.getValue("page_master_id").equals("2")) { 
					// Integer.parseInt throws NumberFormatException when app_type_id is missing or
					// not numeric. A type not listed leaves mAppId and the current objects
					// unchanged, so that item's children are routed by the previous type.
					switch (Integer.parseInt(attributes.getValue("app_type_id"))) {
						case 5: // Request an Appointment
								// mAppId selects the endElement case that fills this object until
								// its MenuItem closes.
								mAppId = 5;
								mRequestAppointment = new RequestAppointment();
								mRequestAppointment.setAppId(attributes.getValue("app_type_id"));
								mRequestAppointment.setIsActive(attributes.getValue("is_active"));
								mRequestAppointment.setTitle(attributes.getValue("title"));
								mRequestAppointment.setMasterId(attributes.getValue("page_master_id"));
								mRequestAppointment.setShowShare(attributes.getValue("show_share_link"));
						break;
						case 6 :// Email and Address
								mAppId = 6;
								mContactUsAddress = new Address();
								mContactUsAddress.setAppId(attributes.getValue("app_type_id"));
								mContactUsAddress.setIsActive(attributes.getValue("is_active"));
								mContactUsAddress.setTitle(attributes.getValue("title"));
								mContactUsAddress.setMasterId(attributes.getValue("page_master_id"));
								mContactUsAddress.setShowShare(attributes.getValue("show_share_link"));
						break;
						case 7 : // Email
								mAppId = 7;
								mEmail = new Email();
								mEmail.setAppId(attributes.getValue("app_type_id"));
								mEmail.setIsActive(attributes.getValue("is_active"));
								mEmail.setTitle(attributes.getValue("title"));
								mEmail.setMasterId(attributes.getValue("page_master_id"));
								mEmail.setShowShare(attributes.getValue("show_share_link"));
						break;
						case 8 :// Phone Number
								mAppId = 8;
								mPhone = new Phone();
								mPhone.setAppId(attributes.getValue("app_type_id"));
								mPhone.setIsActive(attributes.getValue("is_active"));
								mPhone.setTitle(attributes.getValue("title"));
								mPhone.setMasterId(attributes.getValue("page_master_id"));
								mPhone.setShowShare(attributes.getValue("show_share_link"));
						break;
						case 13 :// Contact Info
								 mAppId = 13;
								 mContactInformation = new ContactInformation();
								 mContactInformation.setAppId(attributes.getValue("app_type_id"));
								 mContactInformation.setIsActive(attributes.getValue("is_active"));
								 mContactInformation.setTitle(attributes.getValue("title"));
								 mContactInformation.setMasterId(attributes.getValue("page_master_id"));
								 mContactInformation.setShowShare(attributes.getValue("show_share_link"));
						break;
					}
				}
			}
			if (mMoreFlag) {
				if (!attributes.getValue("page_master_id").equals("4")) {
					// Type 0 items are added to the list as soon as they open, and their id
					// becomes the parent of later type 1 items. Type 0 sets mAppId to 0, so its own
					// end events match no case, and type 1 sets it to 1, so its end events go to
					// mMoreSubMenuItem.
					switch (Integer.parseInt(attributes.getValue("app_type_id"))) {
						case 0 : mAppId = 0;
								 mMoreMenuItem = new MenuItem();
								 mMoreMenuItem.setAppId(attributes.getValue("app_type_id"));
								 mMoreLevel++;
								 mMoreMenuItem.setIsActive(attributes.getValue("is_active"));
								 mMoreMenuItem.setMasterId(attributes.getValue("page_master_id"));
								 mMoreMenuItem.setShowShare(attributes.getValue("show_share_link"));
								 mMoreMenuItem.setTitle(attributes.getValue("title"));
								 mMoreParentId = attributes.getValue("page_master_id");
								 mMoreArrayList.add(mMoreMenuItem);
						break;
						case 1 : mAppId = 1;
						         mMoreSubMenuItem = new SubMenuItem();
						         mMoreSubMenuItem.setAppId(attributes.getValue("app_type_id"));
						         mMoreSubMenuItem.setIsActive(attributes.getValue("is_active"));
						         mMoreSubMenuItem.setMasterId(attributes.getValue("page_master_id"));
						         mMoreSubMenuItem.setShowShare(attributes.getValue("show_share_link"));
						         mMoreSubMenuItem.setTitle(attributes.getValue("title"));
						         // The parent is the last type 0 item opened, even if that item
						         // has since closed.
						         mMoreSubMenuItem.setChildOf(mMoreParentId);
						         mMoreLevel++;
						break;
						case 2 : mAppId = 2;
								 mMoreAddress = new com.android.more.Address();
								 mMoreAddress.setAppId(attributes.getValue("app_type_id"));
								 mMoreAddress.setIsActive(attributes.getValue("is_active"));
								 mMoreAddress.setMasterId(attributes.getValue("page_master_id"));
								 mMoreAddress.setShowShare(attributes.getValue("show_share_link"));
								 mMoreAddress.setTitle(attributes.getValue("title"));
						break;
						case 11 : mAppId = 11;
								  mMoreVideos = new Videos();
								  mMoreVideos.setAppId(attributes.getValue("app_type_id"));
								  mMoreVideos.setIsActive(attributes.getValue("is_active"));
								  mMoreVideos.setMasterId(attributes.getValue("page_master_id"));
								  mMoreVideos.setShowShare(attributes.getValue("show_share_link"));
								  mMoreVideos.setTitle(attributes.getValue("title"));
						break;
					}
				}
			}
		}

		if (localName.equalsIgnoreCase("PageContent")) {
			if (bAboutItem == true) {
				// A new list at each PageContent, so each about sub-item gets the photo list that
				// is current when its MenuItem closes.
				mPhotoUrl = new ArrayList<String>();
			}
		}
		// The buffer is cleared at every element start, so whitespace between elements and text
		// from unconsumed elements don't end up in front of the next consumed value.
		mStringBuffer = new StringBuffer();

		if (bHomeMenuItem) {
			if (localName.equalsIgnoreCase("Ad")) {
				// Each Ad opens a new Adds, so the ad appended at its close is not shared with the
				// next one.
				mLocalAdd = new Adds();
			}
		}
		if(mMoreFlag) {
			if(localName.equalsIgnoreCase("Photos")) {				
				// Shared by type 1 and type 11 items. Each Photos start replaces it, and Photo
				// closes append to whichever list is current.
				mMorePhotoSet = new ArrayList<String>();
			}
		}
		if(mMoreFlag) {
			if(localName.equalsIgnoreCase("Videos")) {				
				mMoreVideosSet = new ArrayList<Video>();
			}
		}
		if(mMoreFlag) {
			if(localName.equalsIgnoreCase("Video")) {				
				mMoreVideo = new Video();
				// The title comes from the attribute; the link is the element's text, set at the
				// Video close.
				mMoreVideo.setTitle(attributes.getValue("title"));
			}
		}
		if(mLocateUsFlag) {
			if(localName.equalsIgnoreCase("Address")) {				
				// A fresh address per Address element. Its lines are filled by the child closes,
				// and the object is geocoded and listed at the Address close.
				mLocateAddress = new LocateAddress();			
			}
		}

	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		// mStringBuffer exists once the first element has opened. SAX may split one text node
		// across several calls, so text is appended, not assigned.
		mStringBuffer.append(ch, start, length);
		System.out.println("getMenu : " + mStringBuffer);
	}


	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		System.out.println("end element localname" + localName);
		System.out.println("end element qname" + qName);
		// A section is handled here only after the flags ahead of it in this chain have been
		// cleared by a later section's MenuItem; bHomeMenuItem, for one, is cleared only by pages
		// 1 and 2.
		if (bHomeMenuItem) {
			if (localName.equalsIgnoreCase("Content")) {
				mHomeTab.setContent(this.mStringBuffer.toString());
				// Each consumed value resets the buffer, so the close of an enclosing element does
				// not reread this child's text.
				this.mStringBuffer = new StringBuffer();
			} else if (localName.equalsIgnoreCase("Image")) {
				mLocalAdd.setImageUrl(mStringBuffer.toString());
				mStringBuffer = new StringBuffer();
			} else if (localName.equalsIgnoreCase("Photo")) {
				// Each Photo overwrites the previous one, so the home tab keeps the last photo
				// URL.
				mHomeTab.setPhotoUrl(mStringBuffer.toString());
				mStringBuffer = new StringBuffer();
			} else if (localName.equalsIgnoreCase("DestinationURL")) {
				mLocalAdd.setDestinationUrl(mStringBuffer.toString());
				mStringBuffer = new StringBuffer();
			} else if (localName.equalsIgnoreCase("Ad")) {
				this.localAddList.add(mLocalAdd);
			} else if (localName.equalsIgnoreCase("MenuItem")) {
				// Runs at each MenuItem close in this section and hands over the same list each
				// time.
				mHomeTab.setAddList(this.localAddList);

			}
		}
		else if (bAboutItem) {
			if (localName.equalsIgnoreCase("Photo")) {
				System.out.println("photo:" + mPhotos);
				mPhotoUrl.add(mStringBuffer.toString());
				System.out.println("photo adding:" + mStringBuffer.toString());
				mStringBuffer = new StringBuffer();
			} else if (localName.equalsIgnoreCase("Content")) {
				// Held until the enclosing MenuItem closes, because the sub-item receiving it is
				// chosen only then by depth.
				mContent = mStringBuffer.toString();
				System.out.println("content adding:" + mStringBuffer.toString());
				System.out.println("content localname" + localName);
				System.out.println("content qname" + qName);
				System.out.println("######" + mContent);
				mContentFlag = true;
				mStringBuffer = new StringBuffer();
			} else if (localName.equalsIgnoreCase("MenuItem")) {

				System.out.println(bAboutSub);
				// Each MenuItem close climbs one level. The close of the about item itself takes
				// mlevel to -1 and is skipped by the check below.
				mlevel--;
				if (mlevel >= 0) {
					System.out.println("leeeeeeeeevel" + mlevel);
					// Index mlevel holds the item opened most recently at this depth, since a
					// later sibling is inserted at that same index. In the example, B's close
					// takes mlevel to 1 and fetches B, then A's close takes it to 0 and fetches A.
					mAboutSubItem = mAboutSubItemLinkedList.get(mlevel);
					System.out.println("@@@@@@@@@@@@@@" + mContent);
					System.out.println(mAboutSubItem);
					// Content is used only if a Content element closed since the last MenuItem
					// close; otherwise the sub-item gets a single space.
					if (mContentFlag) {
						mAboutSubItem.setContent(mContent);
						mContentFlag = false;
					} else
						mAboutSubItem.setContent(" ");
					System.out.println("tttttttttttttttttttttttttttttttttmenu title"
							+ mAboutSubItem.getTitle());
					mAboutSubItem.setPhotoUrl(this.mPhotoUrl);
					mAboutSubItemLinkedList.set(mlevel, mAboutSubItem);
					// Restoring the parent's id makes the next sibling opened at this depth a
					// child of the same parent.
					mPrevId = mAboutSubItem.getChildOf();

					System.out.println("no...adding sub menu localname"
							+ localName);
					System.out.println("no...adding sub menu qname" + qName);
				}
			}
		}
		else if(mContactUsFlag) {
			// mAppId was set when the current typed MenuItem opened; a type with no case here
			// ignores every close.
			switch(mAppId) {
				case 5 :
					if(localName.equalsIgnoreCase("ToAddress")) {
						mRequestAppointment.setToAddress(mStringBuffer.toString());
						 mStringBuffer = new StringBuffer();
					}
					else if(localName.equalsIgnoreCase("Subject")) {
						mRequestAppointment.setSubject(mStringBuffer.toString());
						mStringBuffer = new StringBuffer();
					}
					else if(localName.equalsIgnoreCase("Content")) {
						mRequestAppointment.setContent(mStringBuffer.toString());
						mStringBuffer = new StringBuffer();
					}
					else if(localName.equalsIgnoreCase("StartTime")) {
						// Times are held until a weekday closes, so each weekday gets the
						// StartTime and EndTime closed most recently before it. For example,
						// StartTime 9 and EndTime 17 followed by a Monday close yields a Cal named
						// Monday from 9 to 17.
						mStartTime = mStringBuffer.toString();
						mStringBuffer = new StringBuffer();
					}
					else if(localName.equalsIgnoreCase("EndTime")) {
						mEndTime = mStringBuffer.toString();
						mStringBuffer = new StringBuffer();
					}
					else if(localName.equalsIgnoreCase("Sunday") || localName.equalsIgnoreCase("Monday") ||
							localName.equalsIgnoreCase("Tuesday") || localName.equalsIgnoreCase("Wednesday") ||
							localName.equalsIgnoreCase("Thursday") || localName.equalsIgnoreCase("Friday") ||
							localName.equalsIgnoreCase("Saturday")) {
						mCal = new Cal();
						mCal.setName(localName);
						mCal.setStartTime(mStartTime);
						mCal.setEndTime(mEndTime);
						// Appended to the appointment's own list, which getReqArrayList must
						// return non-null.
						mRequestAppointment.getReqArrayList().add(mCal);
					}
					else if(localName.equalsIgnoreCase("MenuItem")) {
						// Added only at its MenuItem close, so an item is listed once it is fully
						// read.
						mContactUsArrayList.add(mRequestAppointment);
					}
				break;
				case 6 : 
					if(localName.equalsIgnoreCase("ToAddress")) {
						mContactUsAddress.setToAddress(mStringBuffer.toString());
						mStringBuffer = new StringBuffer();
					}
					else if(localName.equalsIgnoreCase("Subject")) {
						mContactUsAddress.setSubject(mStringBuffer.toString());
						mStringBuffer = new StringBuffer();
					}
					else if(localName.equalsIgnoreCase("Content")) {
						mContactUsAddress.setContent(mStringBuffer.toString());
						mStringBuffer = new StringBuffer();
					}
					else if(localName.equalsIgnoreCase("MenuItem")) {
						mContactUsArrayList.add(mContactUsAddress);
					}
				break;
				case 7 :
						if(localName.equalsIgnoreCase("ToAddress")) {
							mEmail.setToAddress(mStringBuffer.toString());
							mStringBuffer = new StringBuffer();
						}
						if(localName.equalsIgnoreCase("Subject")) {
							mEmail.setSubject(mStringBuffer.toString());
							mStringBuffer = new StringBuffer();
						}
						else if(localName.equalsIgnoreCase("MenuItem")) {
							mContactUsArrayList.add(mEmail);
						}
				break;
				case 8 : 
						if(localName.equalsIgnoreCase("PhoneNumber")) {
							mPhone.setPhonenumber(mStringBuffer.toString());
							mStringBuffer = new StringBuffer();
						}
						else if(localName.equalsIgnoreCase("MenuItem")) {
							mContactUsArrayList.add(mPhone);
						}
				break;
				case 13 :
						if(localName.equalsIgnoreCase("Photo")) {
							mContactInformation.setPhoto(mStringBuffer.toString());
							mStringBuffer = new StringBuffer();
						}
						else if(localName.equalsIgnoreCase("Line1")) {
							// Only the first address in the whole parse is stored. Once a Zip
							// close clears firstAddress, later Line1 to Zip text is discarded,
							// though the buffer is still reset.
							if(firstAddress)
								  mContactInformation.setLine1(mStringBuffer.toString());
							  mStringBuffer = new StringBuffer();
						}
						else if(localName.equalsIgnoreCase("Line2")) {
							if(firstAddress)
							     mContactInformation.setLine2(mStringBuffer.toString());
							mStringBuffer = new StringBuffer();
						}
						else if(localName.equalsIgnoreCase("City")) {
							  if(firstAddress)
								  mContactInformation.setCity(mStringBuffer.toString());
							  mStringBuffer = new StringBuffer();
						}
						else if(localName.equalsIgnoreCase("State")) {
							  if(firstAddress)
								  mContactInformation.setState(mStringBuffer.toString());
							  mStringBuffer = new StringBuffer();
						}
						else if(localName.equalsIgnoreCase("Zip")) {
							  if(firstAddress)
								  mContactInformation.setZip(mStringBuffer.toString());
							  firstAddress = false;
							  mStringBuffer = new StringBuffer();
						}
						else if(localName.equalsIgnoreCase("MenuItem")) {
								// Appended at its close like the other contact types; the list
								// reaches mContactUs when page 3 opens.
								mContactUsArrayList.add(mContactInformation);
						}
					
				break;
		}
	 }
     else if(mLocateUsFlag) {
    	  if (localName.equalsIgnoreCase("Photo")) {
    		// Photos collect directly in the LocateUs object's own list.
    		mLocateUs.getPhoto().add(mStringBuffer.toString());
  	   		mStringBuffer = new StringBuffer();  	  
    	  }
          else if(localName.equalsIgnoreCase("Line1")) {
		    	  // Line1 through Zip fill the address opened at the latest Address start.
		    	  mLocateAddress.setLine1(mStringBuffer.toString());
			      mStringBuffer = new StringBuffer();
		  }
		   else if(localName.equalsIgnoreCase("Line2")) {
			       mLocateAddress.setLine2(mStringBuffer.toString());
				   mStringBuffer = new StringBuffer();
		   }
		   else if(localName.equalsIgnoreCase("City")) {
			    	 mLocateAddress.setCity(mStringBuffer.toString());
				     mStringBuffer = new StringBuffer();		       
		   }   
		   else if(localName.equalsIgnoreCase("State")) {
			    	 mLocateAddress.setState(mStringBuffer.toString());
				     mStringBuffer = new StringBuffer();		       
		   }
		   else if(localName.equalsIgnoreCase("Zip")) {
			    	 mLocateAddress.setZip(mStringBuffer.toString());
				     mStringBuffer = new StringBuffer();		       
		   }
		   else if(localName.equalsIgnoreCase("Address")) {
			   // The lines are joined as Line1,Line2,City,State-Zip before geocoding. getloc
			   // writes coordinates onto mLocateAddress, so it must still be the current address
			   // here, and only then is it added to the list.
			   getloc(mLocateAddress.getLine1() + "," + mLocateAddress.getLine2() + "," + mLocateAddress.getCity() + "," + mLocateAddress.getState() + "-" + mLocateAddress.getZip());
			   mLocateUs.getAddress().add(mLocateAddress);
	    }		   
    }
    else if(mMoreFlag) {
    	switch(mAppId) {
    		case 1 : 
    			     // Type 1 closes fill mMoreSubMenuItem until its MenuItem closes.
    			     if(localName.equalsIgnoreCase("Content")) {
    			    	mMoreSubMenuItem.setContent(mStringBuffer.toString());
    			    	mStringBuffer = new StringBuffer();
    			     }
    			     else if(localName.equalsIgnoreCase("Photo")) {
    			    	mMorePhotoSet.add(mStringBuffer.toString());
    		    	    mStringBuffer = new StringBuffer();
    			     }
    			     else if(localName.equalsIgnoreCase("Photos")) {
    			    	// Hands over the list object itself, so Photo text appended after this
    			    	// still reaches the item until the next Photos start replaces the field.
    			    	mMoreSubMenuItem.setPhotoUrl(mMorePhotoSet);	
    			     }
    			     else if(localName.equalsIgnoreCase("URL")) {
    			    	mMoreSubMenuItem.setUrl(mStringBuffer.toString());
    			    	mStringBuffer = new StringBuffer();
    			     }
    			     else if(localName.equalsIgnoreCase("MenuItem")) {
    			    	// Type 1 items are listed at their close, after the type 0 parent that was
    			    	// listed when it opened.
    			    	mMoreArrayList.add(mMoreSubMenuItem);
    			    	// With mAppId at 0, later closes match no case until the next typed
    			    	// MenuItem opens.
    			    	mAppId = 0;
    			     }
    		break;
    		
    		case 2 : 
    			     if(localName.equalsIgnoreCase("FromAddress")) {
    			    	mMoreAddress.setToAddress(mStringBuffer.toString());
    			    	mStringBuffer = new StringBuffer();
    			     }
    			     else if(localName.equalsIgnoreCase("Subject")) {
    			    	mMoreAddress.setSubject(mStringBuffer.toString());
    		    	    mStringBuffer = new StringBuffer();
    			     }
    			     else if(localName.equalsIgnoreCase("Content")) {
    			    	mMoreAddress.setContent(mStringBuffer.toString());
    			    	mStringBuffer = new StringBuffer();
    			     }
    			     else if(localName.equalsIgnoreCase("MenuItem")) {
    			    	// Type 2 items are listed at their close, carrying the text gathered since
    			    	// they opened.
    			    	mMoreArrayList.add(mMoreAddress);
    			     }
	    	break;
    		
    		case 11 : 
    				  if(localName.equalsIgnoreCase("Content")) {
    					mMoreVideos.setContent(mStringBuffer.toString());
    					mStringBuffer = new StringBuffer();
    				  }
    				  else if(localName.equalsIgnoreCase("Photo")) {
    				    mMorePhotoSet.add(mStringBuffer.toString());
    					mStringBuffer = new StringBuffer();
    				  }
    				  else if(localName.equalsIgnoreCase("Photos")) {
    					mMoreVideos.setPhotoUrl(mMorePhotoSet);  
    				  }
    				  else if(localName.equalsIgnoreCase("Video")) {
    					// A Video's text becomes its link, and it is appended at its own close.
    					// The set is attached at the Videos close.
    					mMoreVideo.setLink(mStringBuffer.toString());
    					mStringBuffer = new StringBuffer();
    					mMoreVideosSet.add(mMoreVideo);
    				  }
    				  else if(localName.equalsIgnoreCase("Videos")) {
    					mMoreVideos.setVideos(mMoreVideosSet); 
    				  }
    				  else if(localName.equalsIgnoreCase("MenuItem")) {
    					// Type 11 items are listed at their close with the photo and video lists
    					// attached earlier.
    					mMoreArrayList.add(mMoreVideos);
    				  }
	        break;	
    	}
	    }
        
        // A closed MenuItem's entry is complete, so the close of an enclosing MenuItem matches no
        // case until the next typed MenuItem opens.
        if(localName.equalsIgnoreCase("MenuItem"))
        	mAppId = 0;
        // The Menu close ends the more section and hands mMoreArrayList to mMore. mMore is set
        // only by the page 4 branch, so a Menu close without one before it throws
        // NullPointerException.
        if(localName.equalsIgnoreCase("Menu")) { 
    	  mMoreFlag = false;
    	  System.out.println(mMoreArrayList);
	      mMore.setArrayList(mMoreArrayList);
        }
    }
		

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	/**
	 * Returns the object filled during the parse; read it after parsing has finished.
	 */
	public HomeMenuItem getHomeMenuItem() {
		return this.mHomeTab;
	}

	/**
	 * The sub-item list is attached to this object only when a page 2 MenuItem opened during the
	 * parse.
	 */
	public AboutMenuItem getAboutMenuItem() {
		return mAboutMenuItem;
	}

	/**
	 * Fetches the URL's content as a stream and decodes it into a Bitmap. Any exception is printed
	 * and yields null, and BitmapFactory.decodeStream itself returns null for data it cannot
	 * decode.
	 */
	private Bitmap LoadImageFromWebOperations(String url) {

		Bitmap bm;
		try {
			InputStream is = (InputStream) new URL(url).getContent();
			bm = BitmapFactory.decodeStream(is);

		} catch (Exception e) {
			System.out.println("Exc=" + e);
			return null;
		}
		return bm;
	}

	// Geocodes the address (CSV response) and stores latitude/longitude on the current address
	 private void getloc(String Address)
	    {
	        try
	        {
	            
	        	// The whole address string is URL-encoded as the q parameter, and the reply is
	        	// requested as CSV.
	        	String url = "http://maps.google.com/maps/geo?q="+ URLEncoder.encode(Address, "UTF-8") + "&output=csv";
		    	// The address is encoded as a query value, so no space is left for this replace.
		    	url=url.replace(" ", "%20");
	            URL u = new URL(url);
	             System.out.println(u.toString());	
	            System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+Address);
	        
	          
	  	  
	   // Runs on the parsing thread, so each Address close waits for this request. Any exception
	   // is printed and leaves the address's latitude and longitude as they were.
	   URLConnection cnn = u.openConnection();
	   cnn.setDoOutput(true);
	   cnn.setDoInput(true);
	   ((HttpURLConnection) cnn).setRequestMethod("GET");
	   cnn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
	   InputStream  in = cnn.getInputStream();
	   ByteArrayOutputStream  buffer = new ByteArrayOutputStream();
	      
	   // Reads one byte at a time until read returns -1, copying every byte into buffer.
	   byte[] temp = new byte[1];
	   for (;;)
	   {
           int read = in.read(temp);
           if (read < 0)
        	   break; 
            
           buffer.write(temp, 0, read);
 
        }
	   byte[] data = buffer.toByteArray();
	   // Decoded with the platform's default charset.
	   String str = new String(data);
        System.out.println(str+    "    XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
	
       // The third and fourth comma-separated fields are stored. For example, "200,8,12.5,77.6"
       // stores 12.5 through setLatitude and 77.6 through setLongitude. A reply with fewer than
       // four fields stores "N/A" in both.
       String[] secondPart = str.split(",");
       System.out.println("**************************");
       if(secondPart.length>=4) {
       System.out.println(secondPart[2]);
       // Stored on the address being closed, just before endElement adds it to the locate list.
       mLocateAddress.setLatitude(secondPart[2]);
	     System.out.println("**************************");
	      System.out.println(secondPart[3]);
	      mLocateAddress.setLongitude(secondPart[3]);
	      System.out.println("**************************");   
       }
       else {
       mLocateAddress.setLatitude("N/A");
       mLocateAddress.setLongitude("N/A");
       }
	       
	        
	        }
	    
	        catch(Exception e)
	        {
	            // Any failure is printed and swallowed, so parsing goes on and the address is
	            // still added to the list.
	            e.printStackTrace();
	        }
}

}
