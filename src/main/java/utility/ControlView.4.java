package utility;

import android.content.Context;
import android.util.TypedValue;

import com.soldelix.appsaracms.R;

/**
 * Static helper holding one method that maps a whole number to the matching R.dimen entry. It
 * keeps no state, so it can be called from any place that has a Context.
 */
public class ControlView {

 

    // Converts the matching _Nsdp dimension (1..600) as dip; any other value is returned unchanged.
    public static int getHeightDimen(Context context, int pWidht){
        // Only an exact integer match from 1 to 600 picks a branch. Each value n reads
        // R.dimen._nsdp, so every one of those 600 resources must exist for this class to compile.
        // The chain is tested from the top, so a value near 600 passes through hundreds of
        // comparisons before it matches. Swapping the chain for a lookup must keep the same n to
        // _nsdp pairing.
        if (pWidht==1){
            // Every branch has this shape. It reads the dimension from the Context's resources and
            // display metrics each time it runs, so the result follows whatever configuration the
            // Context carries at that moment. The (int) cast cuts off the fraction rather than
            // rounding, so 12.7 becomes 12 and 0.9 becomes 0.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._1sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==2){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._2sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==3){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._3sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==4){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._4sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==5){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._5sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==6){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._6sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==7){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._7sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==8){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._8sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==9){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._9sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==10){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._10sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==11){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._11sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==12){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._12sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==13){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._13sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==14){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._14sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==15){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._15sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==16){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._16sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==17){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._17sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==18){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._18sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==19){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._19sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==20){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._20sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==21){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._21sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==22){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._22sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==23){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._23sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==24){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._24sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==25){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._25sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==26){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._26sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==27){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._27sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==28){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._28sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==29){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._29sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==30){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._30sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==31){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._31sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==32){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._32sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==33){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._33sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==34){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._34sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==35){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._35sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==36){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._36sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==37){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._37sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==38){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._38sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==39){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._39sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==40){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._40sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==41){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._41sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==42){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._42sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==43){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._43sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==44){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._44sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==45){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._45sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==46){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._46sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==47){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._47sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==48){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._48sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==49){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._49sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==50){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._50sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==51){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._51sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==52){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._52sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==53){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._53sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==54){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._54sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==55){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._55sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==56){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._56sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==57){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._57sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==58){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._58sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==59){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._59sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==60){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._60sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==61){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._61sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==62){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._62sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==63){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._63sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==64){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._64sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==65){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._65sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==66){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._66sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==67){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._67sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==68){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._68sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==69){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._69sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==70){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._70sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==71){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._71sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==72){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._72sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==73){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._73sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==74){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._74sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==75){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._75sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==76){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._76sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==77){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._77sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==78){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._78sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==79){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._79sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==80){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._80sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==81){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._81sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==82){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._82sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==83){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._83sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==84){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._84sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==85){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._85sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==86){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._86sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==87){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._87sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==88){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._88sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==89){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._89sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==90){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._90sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==91){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._91sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==92){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._92sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==93){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._93sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==94){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._94sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==95){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._95sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==96){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._96sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==97){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._97sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==98){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._98sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==99){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._99sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==100){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._100sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==101){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._101sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==102){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._102sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==103){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._103sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==104){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._104sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==105){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._105sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==106){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._106sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==107){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._107sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==108){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._108sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==109){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._109sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==110){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._110sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==111){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._111sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==112){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._112sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==113){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._113sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==114){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._114sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==115){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._115sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==116){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._116sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==117){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._117sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==118){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._118sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==119){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._119sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==120){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._120sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==121){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._121sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==122){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._122sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==123){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._123sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==124){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._124sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==125){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._125sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==126){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._126sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==127){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._127sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==128){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._128sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==129){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._129sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==130){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._130sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==131){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._131sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==132){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._132sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==133){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._133sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==134){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._134sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==135){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._135sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==136){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._136sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==137){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._137sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==138){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._138sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==139){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._139sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==140){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._140sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==141){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._141sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==142){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._142sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==143){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._143sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==144){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._144sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==145){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._145sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==146){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._146sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==147){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._147sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==148){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._148sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==149){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._149sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==150){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._150sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==151){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._151sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==152){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._152sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==153){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._153sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==154){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._154sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==155){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._155sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==156){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._156sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==157){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._157sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==158){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._158sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==159){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._159sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==160){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._160sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==161){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._161sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==162){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._162sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==163){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._163sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==164){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._164sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==165){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._165sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==166){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._166sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==167){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._167sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==168){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._168sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==169){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._169sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==170){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._170sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==171){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._171sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==172){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._172sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==173){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._173sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==174){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._174sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==175){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._175sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==176){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._176sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==177){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._177sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==178){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._178sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==179){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._179sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==180){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._180sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==181){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._181sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==182){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._182sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==183){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._183sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==184){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._184sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==185){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._185sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==186){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._186sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==187){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._187sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==188){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._188sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==189){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._189sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==190){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._190sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==191){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._191sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==192){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._192sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==193){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._193sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==194){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._194sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==195){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._195sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==196){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._196sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==197){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._197sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==198){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._198sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==199){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._199sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==200){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._200sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==201){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._201sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==202){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._202sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==203){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._203sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==204){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._204sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==205){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._205sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==206){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._206sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==207){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._207sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==208){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._208sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==209){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._209sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==210){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._210sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==211){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._211sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==212){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._212sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==213){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._213sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==214){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._214sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==215){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._215sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==216){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._216sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==217){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._217sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==218){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._218sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==219){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._219sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==220){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._220sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==221){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._221sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==222){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._222sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==223){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._223sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==224){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._224sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==225){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._225sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==226){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._226sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==227){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._227sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==228){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._228sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==229){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._229sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==230){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._230sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==231){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._231sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==232){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._232sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==233){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._233sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==234){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._234sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==235){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._235sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==236){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._236sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==237){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._237sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==238){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._238sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==239){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._239sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==240){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._240sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==241){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._241sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==242){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._242sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==243){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._243sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==244){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._244sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==245){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._245sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==246){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._246sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==247){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._247sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==248){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._248sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==249){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._249sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==250){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._250sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==251){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._251sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==252){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._252sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==253){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._253sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==254){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._254sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==255){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._255sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==256){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._256sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==257){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._257sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==258){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._258sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==259){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._259sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==260){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._260sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==261){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._261sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==262){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._262sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==263){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._263sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==264){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._264sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==265){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._265sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==266){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._266sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==267){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._267sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==268){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._268sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==269){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._269sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==270){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._270sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==271){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._271sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==272){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._272sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==273){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._273sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==274){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._274sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==275){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._275sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==276){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._276sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==277){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._277sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==278){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._278sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==279){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._279sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==280){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._280sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==281){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._281sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==282){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._282sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==283){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._283sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==284){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._284sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==285){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._285sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==286){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._286sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==287){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._287sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==288){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._288sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==289){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._289sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==290){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._290sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==291){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._291sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==292){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._292sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==293){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._293sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==294){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._294sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==295){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._295sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==296){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._296sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==297){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._297sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==298){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._298sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==299){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._299sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==300){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._300sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==301){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._301sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==302){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._302sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==303){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._303sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==304){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._304sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==305){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._305sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==306){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._306sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==307){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._307sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==308){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._308sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==309){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._309sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==310){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._310sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==311){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._311sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==312){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._312sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==313){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._313sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==314){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._314sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==315){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._315sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==316){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._316sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==317){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._317sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==318){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._318sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==319){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._319sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==320){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._320sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==321){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._321sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==322){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._322sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==323){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._323sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==324){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._324sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==325){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._325sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==326){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._326sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==327){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._327sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==328){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._328sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==329){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._329sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==330){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._330sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==331){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._331sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==332){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._332sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==333){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._333sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==334){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._334sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==335){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._335sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==336){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._336sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==337){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._337sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==338){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._338sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==339){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._339sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==340){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._340sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==341){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._341sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==342){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._342sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==343){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._343sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==344){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._344sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==345){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._345sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==346){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._346sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==347){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._347sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==348){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._348sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==349){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._349sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==350){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._350sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==351){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._351sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==352){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._352sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==353){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._353sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==354){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._354sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==355){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._355sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==356){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._356sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==357){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._357sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==358){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._358sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==359){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._359sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==360){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._360sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==361){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._361sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==362){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._362sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==363){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._363sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==364){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._364sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==365){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._365sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==366){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._366sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==367){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._367sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==368){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._368sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==369){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._369sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==370){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._370sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==371){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._371sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==372){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._372sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==373){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._373sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==374){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._374sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==375){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._375sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==376){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._376sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==377){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._377sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==378){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._378sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==379){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._379sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==380){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._380sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==381){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._381sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==382){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._382sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==383){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._383sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==384){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._384sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==385){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._385sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==386){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._386sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==387){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._387sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==388){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._388sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==389){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._389sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==390){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._390sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==391){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._391sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==392){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._392sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==393){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._393sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==394){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._394sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==395){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._395sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==396){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._396sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==397){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._397sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==398){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._398sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==399){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._399sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==400){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._400sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==401){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._401sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==402){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._402sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==403){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._403sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==404){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._404sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==405){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._405sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==406){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._406sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==407){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._407sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==408){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._408sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==409){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._409sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==410){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._410sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==411){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._411sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==412){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._412sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==413){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._413sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==414){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._414sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==415){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._415sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==416){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._416sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==417){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._417sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==418){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._418sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==419){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._419sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==420){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._420sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==421){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._421sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==422){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._422sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==423){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._423sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==424){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._424sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==425){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._425sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==426){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._426sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==427){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._427sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==428){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._428sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==429){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._429sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==430){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._430sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==431){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._431sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==432){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._432sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==433){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._433sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==434){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._434sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==435){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._435sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==436){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._436sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==437){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._437sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==438){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._438sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==439){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._439sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==440){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._440sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==441){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._441sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==442){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._442sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==443){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._443sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==444){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._444sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==445){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._445sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==446){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._446sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==447){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._447sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==448){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._448sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==449){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._449sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==450){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._450sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==451){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._451sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==452){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._452sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==453){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._453sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==454){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._454sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==455){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._455sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==456){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._456sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==457){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._457sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==458){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._458sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==459){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._459sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==460){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._460sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==461){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._461sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==462){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._462sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==463){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._463sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==464){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._464sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==465){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._465sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==466){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._466sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==467){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._467sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==468){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._468sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==469){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._469sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==470){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._470sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==471){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._471sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==472){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._472sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==473){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._473sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==474){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._474sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==475){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._475sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==476){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._476sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==477){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._477sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==478){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._478sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==479){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._479sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==480){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._480sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==481){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._481sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==482){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._482sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==483){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._483sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==484){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._484sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==485){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._485sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==486){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._486sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==487){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._487sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==488){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._488sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==489){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._489sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==490){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._490sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==491){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._491sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==492){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._492sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==493){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._493sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==494){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._494sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==495){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._495sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==496){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._496sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==497){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._497sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==498){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._498sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==499){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._499sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==500){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._500sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==501){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._501sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==502){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._502sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==503){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._503sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==504){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._504sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==505){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._505sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==506){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._506sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==507){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._507sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==508){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._508sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==509){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._509sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==510){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._510sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==511){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._511sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==512){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._512sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==513){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._513sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==514){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._514sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==515){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._515sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==516){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._516sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==517){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._517sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==518){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._518sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==519){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._519sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==520){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._520sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==521){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._521sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==522){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._522sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==523){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._523sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==524){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._524sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==525){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._525sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==526){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._526sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==527){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._527sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==528){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._528sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==529){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._529sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==530){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._530sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==531){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._531sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==532){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._532sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==533){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._533sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==534){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._534sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==535){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._535sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==536){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._536sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==537){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._537sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==538){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._538sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==539){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._539sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==540){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._540sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==541){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._541sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==542){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._542sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==543){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._543sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==544){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._544sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==545){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._545sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==546){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._546sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==547){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._547sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==548){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._548sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==549){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._549sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==550){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._550sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==551){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._551sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==552){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._552sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==553){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._553sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==554){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._554sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==555){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._555sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==556){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._556sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==557){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._557sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==558){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._558sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==559){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._559sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==560){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._560sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==561){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._561sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==562){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._562sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==563){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._563sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==564){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._564sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==565){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._565sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==566){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._566sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==567){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._567sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==568){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._568sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==569){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._569sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==570){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._570sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==571){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._571sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==572){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._572sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==573){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._573sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==574){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._574sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==575){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._575sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==576){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._576sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==577){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._577sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==578){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._578sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==579){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._579sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==580){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._580sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==581){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._581sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==582){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._582sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==583){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._583sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==584){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._584sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==585){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._585sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==586){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._586sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==587){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._587sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==588){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._588sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==589){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._589sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==590){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._590sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==591){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._591sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==592){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._592sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==593){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._593sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==594){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._594sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==595){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._595sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==596){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._596sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==597){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._597sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==598){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._598sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==599){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._599sdp), context.getResources().getDisplayMetrics());
        }else if (pWidht==600){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  context.getResources().getDimension(R.dimen._600sdp), context.getResources().getDisplayMetrics());
        }
        // Zero, negative numbers and anything above 600 reach this line and come back unchanged.
        // So 0 gives 0 and 700 gives 700 with no resource lookup and no scaling. A caller cannot
        // tell from the number alone whether it was converted, so it must keep its input within
        // 1..600 to get a resource-based size.
        return pWidht;
    }


}
