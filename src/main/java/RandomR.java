/**
 * Builds random point loads on evenly spaced joints of a span supported at both ends, then finds
 * the two end reactions by moment balance. computeLoads fills load[1..joints] and leaves index 0
 * unused; the reaction getters divide by the span (joints+1)*d.
 */
public class RandomR {
	private double d;
	private int joints;
	private double load[];
	private int default_d=10, default_joints=5;
	private double min_load=20;
	private double range=100;
	private double chance=.5;
	public RandomR(){
		super();
		this.d=default_d;
		this.joints=default_joints;
		this.load=new double[joints+1];
		computeLoads();
	}
	public RandomR(int d){
		this();
		this.d=d;
	}
	public RandomR(int d, int joints){
		this(d);
		this.joints=joints;
		this.load=new double[joints+1];
		computeLoads();
	}
	public double[] getLoads(){return load;}
	public void computeLoads(){
		boolean flag=true;
		for(int i=1; i<=joints; i++)
			if(Math.random()<chance){
				load[i]=Math.random()*range;
				if(load[i]<min_load) load[i]=min_load;
				flag=false;
			}else load[i]=0.0;
		if(flag==true){
			// If no joint was loaded, index 0 becomes 1, so min_load lands on a joint from 1 to
			// joints-1.
			int i=(int)(Math.random()*joints);
			if(i==0) i=1;
			load[i]=min_load;
		}
	}
	public double getReactionA(){
		double sum=0.0;
		for(int i=1; i<=joints; i++)
			sum+=load[i]*(joints-i+1)*d;
		// Example: joints=1, d=10, load[1]=20 gives 20*1*10/20 = 10.
		return sum/((joints+1.0)*d);
	}
	public double getReactionB(){
		double sum=0.0;
		for(int i=1; i<=joints; i++)
			sum+=load[i]*i*d;
		return sum/((joints+1.0)*d);
	}
	public double getD(){return d;}
	public double getJoints(){return joints;}
}
