/*
 * Posts a SOAP request carrying a member id to a fixed web service, parses the XML reply with
 * XMLHandler through Android's Xml.parse, and then prints the parsed menus to standard output.
 * sendRequest hands off to parseXml, which gets the response stream from getSoapRequest and gives
 * up with false when that stream is null. After a successful parse, the instance and the handler's
 * home and about items are kept in static fields, so other code reads them through the static
 * getters. The ContactUs, More and LocateUs data that gets printed comes from their getInstance
 * calls, not from the handler.
 */
package com.android.soap;

import android.util.Xml;

import com.android.locateus.LocateAddress;
import com.android.locateus.LocateUs;
import com.android.more.MenuItem;
import com.android.more.More;
import com.android.more.SubMenuItem;
import com.android.more.Videos;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Iterator;

public class SoapRequest 
{
	/**
	 * Shared results stay null until parseXml gets a response, and each later successful call
	 * overwrites them.
	 */
	static HomeMenuItem mHomeMenuItem = null;
	static AboutMenuItem mAboutMenuItem = null;
	static SoapRequest mSoapRequest = null;
	/**
	 * Fetched once when the object is built, so the printing in parseXml reads whatever this
	 * shared instance holds at that time.
	 */
	ContactUs mContactUs = ContactUs.getInstance();
	private String URL = "http://services.sample-host.example/GetMenuStructure.asmx";
    /**
     * Sent as the SOAPAction header, and it must match the operation element named in the envelope
     * body.
     */
    private String SOAP_ACTION = "http://soap-namespace.example/getMenuStructure";
    private String mMember_Id;
    /**
     * Replaced with a fresh handler on every parseXml call, so results from an earlier response
     * are never mixed into a new one.
     */
    private XMLHandler mXMLHandler = null;
    
    public SoapRequest(String Member_Id)
    {
    	this.mMember_Id = Member_Id;
    }
	
    /**
     * Returns true only when a response stream was obtained and parsing plus all the printing
     * finished without an exception.
     */
    public boolean sendRequest() throws UnknownHostException
	{
		return parseXml();

	}
	
	/**
	 * Builds the envelope, posts it over one connection and returns the response stream, or null
	 * when any step throws.
	 */
	public InputStream getSoapRequest() throws UnknownHostException
	{
		// escape XML markup characters so the member id cannot alter the envelope
		String Id = mMember_Id == null ? null
				: mMember_Id.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");

		// A null id is joined by string concatenation, so the memberId element then holds the text
		// null.
		String soapXML = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soap:Body>"
				+ "<getMenuStructure xmlns=\"http://soap-namespace.example/\">"
				+ "<memberId>" 
				+ Id 
				+ "</memberId>"
				+ "</getMenuStructure>" 
				+ "</soap:Body>" 
				+ "</soap:Envelope>";

		InputStream inputStream;

		try {
			URL url = new URL(URL);
			URLConnection connection = url.openConnection();
			// Output must be enabled before getOutputStream is called, or that call throws.
			connection.setDoOutput(true);
			connection.setDoInput(true);
			((HttpURLConnection) connection).setRequestMethod("POST");
			connection
					.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction", SOAP_ACTION);
			OutputStream outStream = connection.getOutputStream();

			outStream.write(soapXML.getBytes());
			outStream.flush();

			// For an HttpURLConnection an error status makes this call throw, so a server fault
			// also yields a null stream rather than an error body.
			inputStream = connection.getInputStream();

		} catch (Exception e) {
			// Every exception, including an unknown host, is swallowed here, so callers only see a
			// null return.
			inputStream = null;
			e.printStackTrace();
		}
		return inputStream;
	}
  
	public boolean parseXml() throws UnknownHostException
	{
		
		// Created before the request, so the handler exists even when the request then fails.
		mXMLHandler = new XMLHandler();
		try
		{
			
			InputStream is = getSoapRequest();
			if(null != is)
			{	
				// Encoding is forced to UTF-8 whatever the response headers say, and the handler's
				// callbacks fill its results during this call.
				Xml.parse(is, Xml.Encoding.UTF_8, mXMLHandler);
				// Set only after the parse returns, so getSoap yields null or an older instance
				// until a parse succeeds.
				mSoapRequest = this; //singleton
			    System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^******************************");
			    showMore();
			    // If the handler has no about item, the next line throws and the method returns
			    // false, with the static field left null.
			    mAboutMenuItem = mXMLHandler.getAboutMenuItem();
				
				System.out.println("Title About:" + mAboutMenuItem.getTitle());
				System.out.println("id about:" + mAboutMenuItem.getPage_master_id());
				
				 // Walks each about sub item and then its photo list, printing every photo URL.
				 Iterator<AboutSubItem> mIterator = mAboutMenuItem.getArrayListSubMenu().iterator();
					while(mIterator.hasNext())
					{
						AboutSubItem object = mIterator.next();
						
						System.out.println("sub menu id:" + object.getpage_master_id());
						System.out.println("sub menu title" + object.getTitle());
						System.out.println("sub menu content" + object.getContent());
						System.out.println("submenu parent" + object.getChildOf());
						System.out.println("submenu level" + object.getLevel());
						System.out.println("submenu app id" + object.getApp_type_id());
						   
						Iterator<String> mIterator2 = object.getPhotoUrl().iterator();
					   
					    while(mIterator2.hasNext())
						{
							String object2 = mIterator2.next();
							System.out.println("sub menu photo" + object2);
						}
						
					}	
				// Stored here but only printed after the contact listing below.
				mHomeMenuItem = mXMLHandler.getHomeMenuItem();
				System.out.println("Appid" + mContactUs.getAppId());
				System.out.println("active" + mContactUs.getIsActive());
				System.out.println("title" + mContactUs.getTitle());
				System.out.println("master id" + mContactUs.getMasterId());
				System.out.println("show share" + mContactUs.getShowShare());
				// The list holds mixed types; only ContactInformation and RequestAppointment
				// entries are printed, and any other entry is skipped.
				for(int i = 0; i < mContactUs.getArrayList().size(); i++)
				{
					if(mContactUs.getArrayList().get(i) instanceof ContactInformation)
					{
						ContactInformation mContactInformation = (ContactInformation) mContactUs.getArrayList().get(i);
						System.out.println("contact info app id" + mContactInformation.getAppId());
						System.out.println("contact info is active id" + mContactInformation.getIsActive());
						System.out.println("contact info city" + mContactInformation.getCity());
						System.out.println("contact info line1" + mContactInformation.getLine1());
						System.out.println("contact info line2" + mContactInformation.getLine2());
						System.out.println("contact info master id" + mContactInformation.getMasterId()); 
						System.out.println("contact info photo" + mContactInformation.getPhoto());
						System.out.println("contact info show share" + mContactInformation.getShowShare());
						System.out.println("contact info state" + mContactInformation.getState());
						System.out.println("contact info title" + mContactInformation.getTitle());
						System.out.println("contact info zip" + mContactInformation.getZip());
					}
					else if(mContactUs.getArrayList().get(i) instanceof RequestAppointment)
					{
						RequestAppointment mRequestAppointment = (RequestAppointment) mContactUs.getArrayList().get(i);
						System.out.println("request appid" + mRequestAppointment.getAppId());
						System.out.println("request title" + mRequestAppointment.getTitle());
						System.out.println("request master id" + mRequestAppointment.getMasterId());
						System.out.println("reqest isactive" + mRequestAppointment.getIsActive());
						System.out.println("request show state" + mRequestAppointment.getShowShare());
						// Each reqArrayList entry exposes a name plus start and end times, printed
						// in list order.
						for(int j = 0; j < mRequestAppointment.getReqArrayList().size(); j++)
						{
							System.out.println("cal name" + mRequestAppointment.getReqArrayList().get(j).getName());
							System.out.println("cal start" + mRequestAppointment.getReqArrayList().get(j).getStartTime());
							System.out.println("cal end" + mRequestAppointment.getReqArrayList().get(j).getEndTime());
						}
						
					}
				}
				
				 System.out.println("Title Home:" + mHomeMenuItem.getTitle());
			    System.out.println("content:" + mHomeMenuItem.getContent());
			    System.out.println("Photourl:" + mHomeMenuItem.getPhotoUrl());
			    System.out.println("pageMasterid:" + mHomeMenuItem.getPageMasterId());
			   
			   
			    // Every ad entry has an image URL and a destination URL.
			    Iterator<Adds> mIterater = mHomeMenuItem.getAddList().iterator();
				while(mIterater.hasNext())
				{
					Adds object = mIterater.next();
					System.out.println("add image url:" + object.getImageUrl());
					System.out.println("add destination url:" + object.getDestinationUrl());
				}
				
				return true;
			}	
			else
			{
				return false;
			}
		}catch(Exception e){
			e.printStackTrace();
			try
			{
				return false;
			}catch(Exception e1){
				e1.printStackTrace();
			}
		}
		return false;
	}
	
	/**
	 * Prints the LocateUs singleton's header fields and then each address, ending with longitude
	 * and latitude.
	 */
	private void showLocate()
	{
		LocateUs mLocateUs = LocateUs.getInstance();
		System.out.println(mLocateUs.getAppId());
		System.out.println(mLocateUs.getIsActive());
		System.out.println(mLocateUs.getMasterId());
		System.out.println(mLocateUs.getShowShare());
		System.out.println(mLocateUs.getTitle());
		for(int i = 0; i < mLocateUs.getAddress().size(); i++)
		{
			LocateAddress mLocateAddress = mLocateUs.getAddress().get(i);
			System.out.println(mLocateAddress.getLine1());
			System.out.println(mLocateAddress.getLine2());
			System.out.println(mLocateAddress.getCity());
			System.out.println(mLocateAddress.getState());
			System.out.println(mLocateAddress.getZip());
			System.out.println(mLocateAddress.getLongitude());
			System.out.println(mLocateAddress.getLatitude());
		}
	}
	
	/**
	 * Prints the More singleton's header fields, then each list entry by its runtime type.
	 */
	private void showMore()
	{
	
		More mMore  = More.getInstance();
		System.out.println("more: appid:" + mMore.getAppId());
		System.out.println("more: getisactive:" + mMore.getIsActive());
		System.out.println("more: get masterid:" + mMore.getMasterId());
		System.out.println("more: getshowshare:" + mMore.getShowShare());
		System.out.println("more: title:" + mMore.getTitle());
		// The size is printed before the loop so the number of entries shows in the log even when
		// none match a known type.
		System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&" + mMore.getArrayList().size());
		for(int i = 0; i< mMore.getArrayList().size(); i++)
		{
			
			// Entries are tested as Address, MenuItem, SubMenuItem and then Videos, and the first
			// matching type decides what gets printed.
			if(mMore.getArrayList().get(i) instanceof Address)
			{
				Address mAddress = (Address) mMore.getArrayList().get(i);
				System.out.println("more mAddress: appid:" + mAddress.getAppId());
				System.out.println("more mAddress: getisactive:" + mAddress.getIsActive());
				System.out.println("more mAddress: get masterid:" + mAddress.getMasterId());
				System.out.println("more mAddress: getshowshare:" + mAddress.getShowShare());
				System.out.println("more mAddress: title:" + mAddress.getTitle());
				System.out.println("more mAddress: fromaddres:" + mAddress.getToAddress());
				System.out.println("more mAddress: subject:" + mAddress.getSubject());
				System.out.println("more mAddress: content:" + mAddress.getContent());
			}
			else if(mMore.getArrayList().get(i) instanceof MenuItem)
			{
				MenuItem mMenuItem = (MenuItem) mMore.getArrayList().get(i);
				System.out.println("more mMenuItem: appid:" + mMenuItem.getAppId());
				System.out.println("more mMenuItem: getisactive:" + mMenuItem.getIsActive());
				System.out.println("more mMenuItem: get masterid:" + mMenuItem.getMasterId());
				System.out.println("more mMenuItem: getshowshare:" + mMenuItem.getShowShare());
				System.out.println("more mMenuItem: title:" + mMenuItem.getTitle());
			}
			else if(mMore.getArrayList().get(i) instanceof SubMenuItem)
			{
				SubMenuItem mSubMenuItem = (SubMenuItem) mMore.getArrayList().get(i);
				System.out.println("more mSubMenuItem: appid:" + mSubMenuItem.getAppId());
				System.out.println("more mSubMenuItem: getisactive:" + mSubMenuItem.getIsActive());
				System.out.println("more mSubMenuItem: get masterid:" + mSubMenuItem.getMasterId());
				System.out.println("more mSubMenuItem: getshowshare:" + mSubMenuItem.getShowShare());
				System.out.println("more mSubMenuItem: title:" + mSubMenuItem.getTitle());
				System.out.println("more mSubMenuItem: content:" + mSubMenuItem.getContent());
				System.out.println("more mSubMenuItem: Url:" + mSubMenuItem.getUrl());
				System.out.println("more mSubMenuItem: childof:" + mSubMenuItem.getChildOf());
				for(int j = 0; j < mSubMenuItem.getPhotoUrl().size(); j++)
				{
					System.out.println("Pics" + mSubMenuItem.getPhotoUrl().get(j));
				}
			}
			else if(mMore.getArrayList().get(i) instanceof Videos)
			{
				Videos mVideo = (Videos) mMore.getArrayList().get(i);
				System.out.println("more mVideo: appid:" + mVideo.getAppId());
				System.out.println("more mVideo: getisactive:" + mVideo.getIsActive());
				System.out.println("more mVideo: get masterid:" + mVideo.getMasterId());
				System.out.println("more mVideo: getshowshare:" + mVideo.getShowShare());
				System.out.println("more mVideo: title:" + mVideo.getTitle());
				System.out.println("more mVideo: content:" + mVideo.getContent());
				// Prints the count of video entries, then each entry's title and link, then the
				// photo URLs.
				System.out.println("mvmvmvmvmvmvmvmvmvmvmvmvmvmvmvmvmvmvmvmvmvm" + mVideo.getVideos().size());
				for(int j = 0; j < mVideo.getVideos().size(); j++)
				{
					System.out.println("more video title" + mVideo.getVideos().get(j).getTitle());
					System.out.println("more video link" + mVideo.getVideos().get(j).getLink());
				}
				
				for(int j = 0; j < mVideo.getPhotoUrl().size(); j++)
				{
					System.out.println("Pics" + mVideo.getPhotoUrl().get(j));
				}
			}
		}
			
	}
	
	/**
	 * Returns null until parseXml has reached the home item at least once.
	 */
	public static HomeMenuItem getHomeMenuItem()
	{
		return mHomeMenuItem;
	}
	/**
	 * Returns null before any successful parse, or after a parse where the handler gave no about
	 * item.
	 */
	public static AboutMenuItem getAboutMenuItem()
	{
		return mAboutMenuItem;
	}
	
	/**
	 * Returns the last instance whose response parsed, not necessarily the one most recently
	 * built.
	 */
	public static SoapRequest getSoap()
	{
		return mSoapRequest;
	}
}
