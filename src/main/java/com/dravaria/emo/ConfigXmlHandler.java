/*
 * Parses a policy configuration reply in the same way as the certificate handler. Text is gathered
 * between tags, and each closing tag with a known name is trimmed and routed to PolicyConfig or
 * the detail log. Several settings come from different tag names: MD5 feeds the certificate key
 * and checkRoot feeds the root setting. BoxKeyChain is passed through
 * PolicyOperate.getEncrptContent before it is stored. startDocument must run first because it
 * creates the buffer.
 */
package com.dravaria.emo;

import com.dravaria.IESException;
import com.dravaria.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 策略配置XML解析句柄.
 */
final class ConfigXmlHandler extends DefaultHandler
{
	
	private StringBuilder textBuffer;

	/**
	 * 读取xml开始.
	 */
	public final void startDocument() throws SAXException
	{
		super.startDocument();
		textBuffer = new StringBuilder();
		
	}
	
	/**
	 * xml读取结束
	 */
	public final void endDocument() throws SAXException
	{
		super.endDocument();
	}

	/**
	 * 读取xml开始标签.
	 */
	public final void startElement(String uri, String localName, String qName,
			 Attributes attributes) throws SAXException
	{
		super.startElement(uri, localName, qName, attributes);

		//发生异常
		if ("exception".equalsIgnoreCase(qName))
		{
			new IESException(102);
		}
		
		//初始化字符串缓存区
		textBuffer.setLength(0);
	}
	
	/**
	 * 读取xml结束标签.
	 */
	public final void endElement(String uri, String localName, String qName)
		throws SAXException
	{
		super.endElement(uri, localName, qName);
		// Trimming drops the indentation and line breaks around a value in pretty-printed XML, so
		// "\n  1\n" reaches parseInt as "1".
		String value = textBuffer.toString().trim();
		
		try{
		
			//检查字符是否是errorMsgZh标签
			if("errorMsgZh".equalsIgnoreCase(qName))
				Logger.saveDetailInfo(value);
			
			//检查字符是否是errorMsgEn标签
			else if("errorMsgEn".equalsIgnoreCase(qName))
				Logger.saveDetailInfo(value);
			
			//检查字符是否是MD5标签
			else if("MD5".equalsIgnoreCase(qName))
				PolicyConfig.setCertKey(value);
			
			//检查字符是否是checkAppProof标签
			else if("checkAppProof".equalsIgnoreCase(qName))
				PolicyConfig.setCheckAppProof(Integer.parseInt(value));
			
			//检查字符是否是appId标签
			else if("appId".equalsIgnoreCase(qName))
				;
			
			//检查字符是否是checkRoot标签
			else if("checkRoot".equalsIgnoreCase(qName))
				PolicyConfig.setUseRootConf(Integer.parseInt(value));
			
			//检查字符是否是forbidScreenShot标签
			else if("forbidScreenShot".equalsIgnoreCase(qName))
				PolicyConfig.setScreenShot(Integer.parseInt(value));
			
			//检查字符是否是forbidTextCopy标签
			else if("forbidTextCopy".equalsIgnoreCase(qName))
				PolicyConfig.setTextCopy(Integer.parseInt(value));
			
			//检查字符是否是BoxKeyChain标签
			else if("BoxKeyChain".equalsIgnoreCase(qName))
				PolicyConfig.setBoxKeyChain(PolicyOperate.getEncrptContent(value));
			
			//检查字符是否是CurrentIndex标签
			else if("CurrentIndex".equalsIgnoreCase(qName))
				PolicyConfig.setCurrentIndex(value);
			
			//检查字符是否是OUName标签
			else if("OUName".equalsIgnoreCase(qName))
				PolicyConfig.setOuName(value);
			
			//检查字符是否是content标签
			else if("content".equalsIgnoreCase(qName))
				;
		}catch(Exception e){
			// Any failure, including a non-numeric flag value, is logged here and parsing
			// continues with the next element.
			Logger.saveExceptionToFile(e);
			new IESException(102);
		}
	}
	
	//读取xml数据
	public final void characters(char[] ch, int start, int length)
		throws SAXException
	{
		super.characters(ch, start, length);
		// Text may arrive in several chunks per node, so each chunk is appended.
		textBuffer.append(ch, start, length);
	}
 }
