package com.seldatix.infochatter.protocol;

import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.type.BytesT;
import com.seldatix.frame.util.msg.type.ListT;
import com.seldatix.frame.util.msg.type.LongT;
import com.seldatix.frame.util.msg.type.MapT;
import com.seldatix.frame.util.msg.type.StringT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageExt extends Message {

	public MessageExt() {
		super();
	}
	
	public MessageExt( int fieldCount ) {
		super(fieldCount);
	}
	
	/**
	 * The list is iterated directly, so data must be non-null; setMapExt, by contrast, accepts
	 * null and stores an empty map.
	 */
	public final void setListExt(int pos, List<String> data) {
		
		set(pos, getListT(data) );
	}
	
	private Transmitable getListT( List<String> data ) {
		
		ListT ret = new ListT( new ArrayList<>() );
		for ( String string : data ) {
			ret.value.add( new StringT(string) );
		}
		
		return ret;
	}
	
	/**
	 * Reads a slot written by setListExt; any other type in that slot raises
	 * IllegalArgumentException naming the position and the actual class.
	 */
	public final List<String> getListExt(int pos ) {
		if ( values[pos] instanceof ListT ) {
			return getList( (ListT) values[pos] );
		}
		throw new IllegalArgumentException("Not a ListT : " + pos + "th value of " + this.getClass().getName()+
				" : " + ( values[pos].getClass().getName() ) );
	}
	
	private List<String> getList( ListT listT ) {
		
		List<String> ret = new ArrayList<String>();
		// Every element of the ListT is expected to be a StringT, as getListT writes them.
		for ( StringT string : listT.value ) {
			ret.add( string.value );
		}
		
		return ret;
	}
	
	/**
	 * nullToEmpty runs first, so null values are stored as empty strings, key order follows the
	 * input map, and a null map becomes an empty MapT.
	 */
	public final void setMapExt( int pos, Map<String, String> data ) {
		set(pos, getMapT( nullToEmpty(data) ) );
	}
	
	/**
	 * The result is a HashMap, so the key order kept on write is not preserved on read.
	 */
	public final Map<String, String> getMapExt( int pos ) {
		
		if ( values[pos] instanceof MapT ) {
			return getMap( (MapT) values[pos] );
		}
		throw new IllegalArgumentException("Not a MapT : " + pos + "th value of " + this.getClass().getName()+
				" : " + ( values[pos].getClass().getName() ) );
	}
	
	public final void setBytesExt( int pos, byte[] data) {
		set( pos, new BytesT( data ) );
	}
	
	public final byte[] getBytesExt( int pos ){
		
		if ( values[pos] instanceof BytesT ) {
			return ( (BytesT) values[pos] ).getBs();
		}
		throw new IllegalArgumentException("Not a BytesT : " + pos + "th value of " + this.getClass().getName()+
				" : " + ( values[pos].getClass().getName() ) );
	}
	
	/**
	 * Always yields a plain MessageExt built with the no-argument constructor, not a copy of this
	 * message's fields.
	 */
	@Override
	public Transmitable getInstance() {

		return new MessageExt();
	}
	
	
	/**
	 * MapT를 해석해서 표준 Map에 옮겨 담는다
	 */
	public static Map<String, String> getMap( MapT dataT ) {
    
    	Map<String, String> map = new HashMap<String, String>();
    	Set<Map.Entry<StringT, StringT>> set = dataT.value_.entrySet();
    	
    	for ( Map.Entry<StringT, StringT> entry : set ) {
    		// Entries whose StringT value is null are dropped rather than put into the result with
    		// a null value.
    		if ( entry.getValue()!= null ) {
    			map.put( entry.getKey().value, entry.getValue().value );
    		}
    	}
    	
    	return map;
    }
	
	/**
	 * 표준 Map을 MapT로 만들어서 담는다.
	 */
	public static MapT getMapT( Map<String, String> data ) {
		
		MapT mapT = new MapT();
		
	   	Set<Map.Entry<String, String>> set = data.entrySet();
    	
    	for ( Map.Entry<String, String> entry : set ) {
    		mapT.put( new StringT(entry.getKey()), new StringT(entry.getValue()) );
    	}
    	
    	return mapT;
	}
	
	/**
	 * 문자열 리스트를 StringT(문자열을 깔끔히 Transmitable화) 리스트로 변환하는 메소드
	 * null 이거나 사이즈가 0인 list는
	 * null반환.
	 */
	public static List<StringT> asStringTList(List<String> list){
		
		if(list == null || list.size() == 0){
			return null;
		}
		
		List<StringT> result = new ArrayList<StringT>();
		for(String s : list){
			result.add(new StringT(s));
		}
		
		return result;
	}
	
	/**
	 * 가지고 있는 리스트 중에서 StringT인 객체들만 가져와서 String으로 변환시킨다.
	 * null, 사이즈가 0인 리스트는
	 * null 반환.
	 * 새로 만들어진 리스트에 담긴 객체가 없는 경우도 null 반환.
	 * StringT가 아닌 객체는 null로 담지 않고 건너뛴다.
	 */
	public static List<String> asStringList(List list){
		
		if(list == null || list.size() == 0){
			return null;
		}
		
		List<String> result = new ArrayList<String>();
		
		for(Object o : list){
			if(o instanceof StringT){
				result.add(((StringT)o).value);
			}
		}
		
		if(result.size() == 0){
			return null;
		}
		
		return result;
	}
	
	/**
	 * 가지고 있는 리스트 중에서 LongT인 객체들만 가져와서 Long으로 변환시킨다.
	 * null, 사이즈가 0인 리스트는
	 * null 반환.
	 * 새로 만들어진 리스트에 담긴 객체가 없는 경우도 null 반환.
	 * LongT가 아닌 객체는 null로 담지 않고 건너뛴다.
	 */
	public static List<Long> asLongList(List list){
		
		if(list == null || list.size() == 0){
			return null;
		}
		
		List<Long> result = new ArrayList<Long>();
		
		for(Object o : list){
			if(o instanceof LongT){
				result.add(((LongT)o).value);
			}
		}
		
		if(result.size() == 0){
			return null;
		}
		
		return result;
	}
	
	/**
	 * null 값을 빈 문자열로 바꾼 순서 유지 복사본을 반환한다.
	 * map이 null이면 빈 Map을 반환한다.
	 */
	public static Map<String, String> nullToEmpty( Map<String, String> map ) {
		
		Map<String, String> ret = new LinkedHashMap<String, String>();
		
		if(map != null){
			for( String k : map.keySet() ) {
				String v = map.get(k);
				ret.put(k, v==null?"":v);
			}	
		}
		
		return ret;
	}

}
